// Shared settings of the big-font content pages: the content ad item, font levels, cache and refresh switches.
package app.content.loader

import app.log.core.AdOpenType
import app.media.model.TaggedValue
import kotlinx.coroutines.flow.MutableStateFlow

class FontScaleConfig private constructor() {
    var label: String = ""
    var currentItem: AdOpenType? = null
    var minLevel = 1
    var maxLevel = 3
    var fontLevel2 = 0
    var selectedType = 0
    var isEnabled = true
    var isAutoAdjust = true
    var intervalMillis = 3 * 60 * 1000L

    @get:JvmName("cacheEnabled")
    var isCacheEnabled = true

    fun isCacheEnabled(): Boolean = isCacheEnabled

    fun getBottomNavConfig(): AdOpenType? = currentItem

    object ListenerRegistry {
        @JvmStatic
        fun getInstance(): FontScaleConfig = FontScaleConfig.getInstance()
    }

    companion object {
        private val shared by lazy { FontScaleConfig() }

        @JvmStatic
        fun getInstance(): FontScaleConfig = shared

        @get:JvmName("sharedInstance")
        val instance: FontScaleConfig
            get() = shared

        @JvmStatic
        fun getAdapterRegistry(): FontScaleConfig = shared

        @JvmField
        val fontScaleLiveData = MutableStateFlow(TaggedValue<Float>(0))
    }
}
