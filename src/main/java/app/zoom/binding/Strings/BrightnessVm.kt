// State of the magnifier brightness tab: the bar maximum and the current system brightness.
package app.zoom.binding.Strings

import android.content.Context
import android.provider.Settings
import app.torch.viewmodel2.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BrightnessVm : BaseViewModel() {
    val maxBrightness = MutableStateFlow(255)

    fun getScreenBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, maxBrightness.value / 2)
}
