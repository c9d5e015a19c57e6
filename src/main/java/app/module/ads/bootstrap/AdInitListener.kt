package app.module.ads.bootstrap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sync.repository.DataSyncManager

/**
 * The ad module's start-up state: its debug switch, and the label AppStartup hands to FontScaleConfig, which the
 * content repository (app.ad.cpu.ConfigRepository) takes as its API's base URL: the app's server setting (ours).
 */
object AdInitListener {
    private val debugFlag = MutableLiveData(false)

    fun getDebugFlag(): LiveData<Boolean> = debugFlag

    fun getLabel(): String = DataSyncManager.instance.baseUrl()
}
