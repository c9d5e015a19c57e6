package app.ads.sdk.util

// The result of a request: holds the value once it is there, or the message of a request that failed.
class LinkPromptFragment<T>(var value: T? = null) {
    var message: String? = null

    companion object {
        fun <T> error(message: String): LinkPromptFragment<T> = LinkPromptFragment<T>().also { it.message = message }
    }
}
