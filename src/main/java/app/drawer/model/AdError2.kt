/*
 * Holds a name paired with a Double value; instances are equal when both fields match.
 */
package app.drawer.model

data class AdError2(
    val name: String,
    val value: Double
)
