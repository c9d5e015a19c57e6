package app.toast

/** A toast's text and the arguments formatted into it. */
class ToastText(val message: String, val args: Array<out Any?>) {
    override fun toString(): String = if (args.isEmpty()) message else message.format(*args)
}
