// Safe insets of the screen (cutout or status bar), in pixels.
package app.ui.notify.util.model

data class ScreenInsets(val left: Float, val top: Float, val right: Float, val bottom: Float)
