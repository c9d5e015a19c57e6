package app.constants.network.filterWords.wifi

/**
 * A filter rule with a mode, an enabled flag, a priority and a label.
 */
data class WifiFilter(
    val mode: AdError2,
    val enabled: Boolean,
    val priority: Int = 0,
    val label: String = ""
)
