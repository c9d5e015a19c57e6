package app.constants.ad

/** A clean item's fallback group (name, label, actions): the same thing as Group2, which its pages return. */
typealias AdSlot = app.constants.point.Group2
