/*
 * Holds a capped list of MediaItem, a state code and the first item's imageUrl. updateItems trims
 * the list, sets the state, stores the list and refreshes firstKey, in that order.
 */
package app.main.databinding.remote.model

import app.log.core.MediaItem

class ResultCallback {
    var items: List<MediaItem>? = null
    var status = STATE_IDLE
    var label = ""
    var firstKey = ""

    fun updateItems(list: List<MediaItem>?) {
        val n = list?.size ?: 0
        // For 12 items, subList(0, 8) keeps the first eight as a view backed by the caller's list.
        val capped = if (n > MAX_ITEMS) list?.subList(0, MAX_ITEMS) else list
        status = if (capped.isNullOrEmpty()) STATE_EMPTY else STATE_HAS_DATA
        items = capped
        computeFirstKey()
    }

    fun computeFirstKey() {
        // Falls back to an empty string when items is null or empty.
        firstKey = items?.getOrNull(0)?.imageUrl ?: ""
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_EMPTY = 2
        const val STATE_HAS_DATA = 3
        const val MAX_ITEMS = 8
    }
}
