// A toast's text and the values formatted into it.
package app.toast

class ToastText(val text: String, val args: Array<Any?>)
