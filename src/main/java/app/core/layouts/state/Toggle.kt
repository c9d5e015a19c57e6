package app.core.layouts.state

/** Posted on the app's event bus when the recycle bin's selection has been acted on, so its lists refresh. */
data class Toggle(val changed: Boolean)
