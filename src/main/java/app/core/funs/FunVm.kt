package app.core.funs

import app.databinding4.FlashConfig
import app.databinding4.flashStrobe

/** View model of the strobe tool: the flash view model with its delay and strobe loop. */
class FunVm : FlashConfig() {
    val delayMillis get() = patterns.delayMillis

    suspend fun runStrobe() = patterns.flashStrobe()
}
