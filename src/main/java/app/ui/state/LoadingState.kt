package app.ui.state

/** Whether a page shows its loading dialog, and the dialog's message. */
data class LoadingState(val isSuccess: Boolean, val message: String = "")
