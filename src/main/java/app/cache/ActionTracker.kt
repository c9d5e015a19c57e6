// Keeps the time of the user's last consent answer.
package app.cache

object ActionTracker {
    private var lastActionTime = 0L

    @JvmStatic
    fun setLongValue(value: Long) {
        lastActionTime = value
    }
}
