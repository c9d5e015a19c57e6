package app.databinding.label

/** A text label that sizes its text to the font scale (com.wellaro.mwem.AutoSizeTextView) under the ad layer's name. */
typealias AdTextLabel = com.wellaro.mwem.AutoSizeTextView
