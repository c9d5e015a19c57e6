// Holds the device-info source that start-up hands over, and tells observers when it has been handed over.
package app.autosize

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiRequest

class AutoSizeState private constructor() {

    class AdaptConfig {
        var isAdaptEnabled: Boolean = false
    }

    val adaptConfig = AdaptConfig()
    val adaptingLiveData = MutableLiveData<Boolean>()
    private val pendingLiveData = MutableLiveData<Boolean>()
    private lateinit var request: ApiRequest

    fun startAdapt(source: ApiRequest) {
        request = source
        adaptingLiveData.postValue(true)
    }

    fun getRequest(): ApiRequest = request

    fun isAdaptEnabled(): Boolean = adaptConfig.isAdaptEnabled

    fun getPendingLiveData(): MutableLiveData<Boolean> = pendingLiveData

    companion object {
        @JvmField
        val instance = AutoSizeState()

        @JvmField
        val companion = this

        fun getInstance(): AutoSizeState = instance
    }
}
