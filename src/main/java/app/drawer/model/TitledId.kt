package app.drawer.model

/** An image resource with its title, as the picker grid shows it. */
data class TitledId(val id: Int, val title: String)
