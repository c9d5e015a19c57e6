// Watches the default network and tells whether the device is connected.
package app.cache.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.background.io.AppContext

object NetworkMonitor {
    private val connected = MutableLiveData<Boolean>()

    fun getConnectedLiveData(): LiveData<Boolean> = connected

    fun start() {
        val manager = AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = connected.postValue(true)
            override fun onLost(network: Network) = connected.postValue(false)
        })
    }
}
