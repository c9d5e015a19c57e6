/*
 * Holds a name paired with a Long value; instances are equal when both fields match.
 */
package app.drawer.model

data class ResultCallback(
    val name: String,
    val value: Long
)
