/*
 * Colour item bound by CdAdapter; isShow defaults to true, drawing the outline.
 */
package app.ui.list2

data class CdEntity(val pos: Int, val color: Int, val isShow: Boolean = true)
