package app.util

/** Names as the ad-open page provider keys its ads by. */
object NameUtils {
    /** The name without its qualifier: the part after the last '.'. */
    fun toPureName(name: String): String = name.substringAfterLast('.')
}
