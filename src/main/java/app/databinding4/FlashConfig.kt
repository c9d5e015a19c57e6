package app.databinding4

import app.torch.lifecycle.TorchController
import app.torch.viewmodel2.BaseViewModel

/** View model of the SOS and blink tools: runs FlashViewModel's flash and colour patterns. */
open class FlashConfig : BaseViewModel() {
    protected val patterns = FlashViewModel()

    var flashHelper: TorchController
        get() = patterns.mFlashHelper
        set(value) {
            patterns.mFlashHelper = value
        }

    val color get() = patterns.color

    suspend fun flashSequence() = patterns.flashSequence()

    suspend fun colorBlink() = patterns.colorBlink()
}
