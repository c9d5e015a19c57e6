/*
 * Pairs an integer type, where the constants name idle 0 and active 1, with a payload.
 */
package app.ui.loading.state

import app.constants.point.banner.FragmentDialogBase

data class TypedValue2(
    val type: Int,
    val payload: FragmentDialogBase,
) {
    companion object {
        const val TYPE_IDLE = 0
        const val TYPE_ACTIVE = 1
    }
}
