/*
 * Mutable holder for a recycled-file list, its selected position (zero by default) and optional
 * click and media callbacks.
 */
package app.recycle.model

import app.media.model.MediaItem

data class ItemListState(
    var items: List<RecycledFileInfo>? = null,
    var selectedPosition: Int = 0,
    var onItemClick: ((RecycledFileInfo) -> Unit)? = null,
    var onMediaAction: ((MediaItem) -> Unit)? = null
)
