package app.bigfont.common.torch

/** The fun tools' name for the torch controller. */
typealias TorchServiceHelper = app.torch.lifecycle.TorchController
