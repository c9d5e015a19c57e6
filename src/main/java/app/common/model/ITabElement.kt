package app.common.model

/** A tab service (the Item interface that the DRouter tab services register under). */
typealias ITabElement = Item
