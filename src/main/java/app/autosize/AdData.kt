/*
 * Holds app-wide adaptation state in one lazily created instance and starts screen-size adaptation
 * at most once. startAdapt stores the config, prepares TimeSync2, runs AutoSizeHelper.init, then
 * sets adaptingLiveData to true so later calls return early. Observers of adaptingLiveData see
 * that change. Assigning adaptEnabled also passes the flag to Logger2.
 */
package app.autosize

import androidx.lifecycle.MutableLiveData
import app.background.io.ProcessNameStore
import app.codec.Base64Decoder
import app.info.AppInfo
import app.media.model.ApiRequest
import app.log.AppLogger
import app.log.Logger2
import app.timing.TimeSync2
import com.x.t.NativeStrings

class AdData private constructor() {
    var adaptEnabled: Boolean = false
        set(value) {
            // Every assignment, even one that repeats the current value, is passed to Logger2 so
            // its enabled state follows this flag.
            field = value
            Logger2.instance.setEnabled(value)
        }
    var adaptConfig: ApiRequest = AppInfo()
    val adaptingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val pendingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * A null LiveData value counts as not adapting.
     */
    fun isAdapting(): Boolean = adaptingLiveData.value ?: false

    /**
     * 设置适配配置并初始化自动尺寸适配器，已在适配中时直接返回。
     * @param config 适配配置
     */
    fun startAdapt(config: ApiRequest) {
        if (isAdapting()) {
            return
        }
        AppLogger.info(ProcessNameStore, NativeStrings.decodeString(byteArrayOf(), 14), Base64Decoder.decodeString(byteArrayOf(), 109))
        // The config is replaced only when no adaptation is running yet; once adapting, new
        // configs are ignored.
        adaptConfig = config
        TimeSync2.instance.prepare()
        AutoSizeHelper.instance.init()
        // Set only after init returns. LiveData's value setter must run on the main thread, so
        // startAdapt has to be called there.
        adaptingLiveData.value = true
        AppLogger.info(ProcessNameStore, Base64Decoder.decodeString(byteArrayOf(), 122), NativeStrings.decodeString(byteArrayOf(), 108))
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 52)
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        private val instanceLazy = lazy { AdData() }

        @JvmStatic
        fun getInstance(): AdData = instanceLazy.value
    }
}
