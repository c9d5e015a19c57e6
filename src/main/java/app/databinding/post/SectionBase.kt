/*
 * Base for a section that holds its label, cells and header pair; the placement id defaults to
 * cellId.
 */
package app.databinding.post

import app.log.core.MediaItem
import app.log.core.TextPair

open class SectionBase(
    open val cellId: String
) {
    var label: String = ""
    var cells: List<MediaItem>? = null
    var info: TextPair? = null

    open fun getPlacementId(): String = cellId
}
