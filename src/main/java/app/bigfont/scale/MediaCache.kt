package app.bigfont.scale

/** The picture screens' name for the shared picture list. */
typealias MediaCache = ScaleViewModel
