// Base config of a clean item page: its type id, its name and when it was last shown.
package app.constants.point.banner

open class ItemConfig(val type: Int, val name: String) {
    private var lastShownTime = 0L

    fun setLastShownTime(time: Long) {
        lastShownTime = time
    }
}
