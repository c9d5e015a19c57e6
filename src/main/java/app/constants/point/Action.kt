/*
 * Holds a named suspending Boolean check; state lives outside the constructor, so data-class
 * equality and copy ignore it.
 */
package app.constants.point

data class Action(val name: String, val check: suspend () -> Boolean) {
    var state = STATE_FIRST

    companion object {
        const val STATE_FIRST = 1
        const val STATE_SECOND = 2
        const val STATE_THIRD = 3
    }
}
