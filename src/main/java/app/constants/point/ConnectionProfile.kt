/*
 * Holds a connection's mode, type, label and priority as plain Ints and a String.
 */
package app.constants.point

data class ConnectionProfile(
    var mode: Int = 0,
    val type: Int,
    val label: String,
    var priority: Int = 1,
) {
    /**
     * Nothing checks that mode, type or priority holds one of these named values.
     */
    companion object {
        const val MODE_BASIC = 1
        const val MODE_ADVANCED = 3

        const val TYPE_PRIMARY = 1
        const val TYPE_EXTENDED = 4
        const val TYPE_SECONDARY = 2

        const val PRIORITY_MEDIUM = 2
        const val PRIORITY_HIGH = 3
    }
}
