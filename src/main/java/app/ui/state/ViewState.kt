package app.ui.state

// A screen's state: whether it shows an error, and the message.
data class ViewState(val isError: Boolean, val message: String = "")
