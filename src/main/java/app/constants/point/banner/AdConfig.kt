package app.constants.point.banner

/** A clean item's animation slot (label, raw resource, three frame ranges): the same thing as Slot, which its pages return. */
typealias AdConfig = app.constants.point.Slot
