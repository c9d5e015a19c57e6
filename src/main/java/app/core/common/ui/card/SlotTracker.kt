// Counts, per ad slot, the times a slot's ad was shown or let go, for the pages that ask how often a slot came up.
package app.core.common.ui.card

class SlotTracker private constructor() {
    private val counts = HashMap<Int, Int>()

    @Synchronized
    fun trackSlot(slotId: Int) {
        counts[slotId] = (counts[slotId] ?: 0) + 1
    }

    companion object {
        private val INSTANCE by lazy { SlotTracker() }

        @JvmStatic
        fun getInstance(): SlotTracker = INSTANCE
    }
}
