/*
 * Pairs a label with a suspending action that returns a Boolean, plus a mutable progress state.
 */
package app.form.item

data class AdOpenType(
    val label: String,
    val action: suspend () -> Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var state = STATE_IDLE
    companion object {
        const val STATE_IDLE = 1
        const val STATE_RUNNING = 2
        const val STATE_DONE = 3
    }
}
