/*
 * Describes a titled, id-keyed section with mutable expansion, selection and optional FilterState
 * items.
 */
package app.constants.point

data class Section(
    val title: String,
    val id: Long,
    var expanded: Boolean,
    var selected: Boolean,
    var items: List<FilterState>? = null
)
