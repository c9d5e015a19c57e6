package app.drawer.model

/** A row of the progress page's icon list: an icon, a name and a label beside it, and the score the loading page opens it by. */
data class RatedEntry(val iconRes: Int, val name: CharSequence, val label: CharSequence, val score: Int = 0)
