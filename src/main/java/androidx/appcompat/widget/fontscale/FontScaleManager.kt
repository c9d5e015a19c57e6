/** The app's font level (text scale mode 1..3) and its scale, served by TextScaleSettings. */
package androidx.appcompat.widget.fontscale

import androidx.lifecycle.MutableLiveData
import app.textscale.TextScaleSettings

class FontScaleManager private constructor() {
    val fontScaleLiveData = MutableLiveData(TextScaleSettings.instance.scaleForMode(getFontLevel()))

    fun getFontLevel(): Int = TextScaleSettings.instance.getScaleIndex() + 1

    fun setFontLevel(level: Int) {
        TextScaleSettings.instance.setLevel(level - 1)
        fontScaleLiveData.value = TextScaleSettings.instance.scaleForMode(level)
    }

    companion object {
        private val shared by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = shared
    }
}
