package app.settings2

import app.log.AppLogger
import com.x.t.NativeStrings

object SettingsHolder : AppLogger() {


    private var currentTag = NativeStrings.decode(byteArrayOf(), 78)


    override val tag: String
        get() = currentTag

    val TAG: String get() = tag

    override fun setTag(tag: String) {
        currentTag = tag
    }

    /** Where the ad load queue logs the requests its filters reject. */
    @JvmField
    val FILTER_LOGGER = app.background.io.ProcessNameStore.INFO


}
