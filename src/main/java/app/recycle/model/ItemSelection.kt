/*
 * Pairs a recycled file with a mutable selection flag that starts as selected.
 */
package app.recycle.model

class ItemSelection(var item: RecycledFileInfo, var selected: Boolean = true)
