package app.model2

/** What a tab hands the content player module to open its page: the tab's name, value and extra. */
data class Descriptor(val name: String, val value: String, val extra: String)
