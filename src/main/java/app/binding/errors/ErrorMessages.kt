package app.binding.errors

/**
 * The messages a tab page loader refuses with. No hidden-call index is given for them in the first commit, so
 * they are empty, as every hidden string is here; they hold no text.
 */
class ErrorMessages private constructor() {
    fun errorMessage(): String = ""
    fun supportedReason(): String = ""
    fun enabledReason(): String = ""
    fun debugReason(): String = ""

    companion object {
        @JvmField
        val instance = ErrorMessages()
    }
}
