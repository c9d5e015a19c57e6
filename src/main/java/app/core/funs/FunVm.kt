package app.core.funs

import app.databinding4.ResultCallback
import app.databinding4.flashStrobe

/** The strobe tool's view model: the flash view model with its strobe loop. */
typealias FunVm = ResultCallback

suspend fun ResultCallback.runStrobe() = flashStrobe()
