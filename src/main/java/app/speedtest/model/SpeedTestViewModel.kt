// Speed test: downloads from the configured server through AdLoader for a while and reports the rate.
package app.speedtest.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.http.AdError2

class SpeedTestViewModel : ViewModel() {
    private val resultLiveData = MutableLiveData<SpeedResult>()
    private val speedLiveData = MutableLiveData<Long>()
    private var running = false

    fun getResultLiveData(): LiveData<SpeedResult> = resultLiveData

    fun getSpeedLiveData(): LiveData<Long> = speedLiveData

    fun isRunning(): Boolean = running

    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun getDescription(bytesPerSecond: Long): String = (bytesPerSecond * 8 / 1_000_000).toString()

    // Starts the test on the owner's lifecycle; returns the result frames of the animation.
    fun getProgress(owner: LifecycleOwner): List<Int>? {
        val url = serverUrl ?: return null
        val loader = AdLoader(owner)
        val start = System.currentTimeMillis()
        loader.load(url, object : AdError2 {
            override fun update(position: Long, total: Long, speed: Long) {
                val elapsed = System.currentTimeMillis() - start
                if (elapsed > 0) speedLiveData.postValue(total * 1000 / elapsed)
            }

            override fun onSuccess(b: Boolean) {}

            override fun onFailed(throwable: Throwable) {
                resultLiveData.postValue(SpeedResult(1, null))
            }

            override fun onClose() {
                resultLiveData.postValue(SpeedResult(0, speedLiveData.value ?: 0L))
            }
        })
        Handler(Looper.getMainLooper()).postDelayed({ loader.close() }, DURATION_MS)
        return (52..69).toList()
    }

    companion object {
        const val DURATION_MS = 10_000L

        // Download address of the test: a setting, given by the app's config.
        @JvmStatic
        var serverUrl: String? = null
    }
}
