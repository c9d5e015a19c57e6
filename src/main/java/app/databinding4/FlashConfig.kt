package app.databinding4

import app.torch.lifecycle.TorchController

/** The fun tools' name for the flash view model (ResultCallback). */
typealias FlashConfig = ResultCallback

var ResultCallback.flashHelper: TorchController
    get() = mFlashHelper
    set(value) {
        mFlashHelper = value
    }
