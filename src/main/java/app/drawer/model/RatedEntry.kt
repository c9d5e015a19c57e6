package app.drawer.model

/** A row of the progress page's icon list: an icon, a name and a label beside it. */
data class RatedEntry(val iconRes: Int, val name: CharSequence, val label: CharSequence)
