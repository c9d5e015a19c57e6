/*
 * Immutable record of an id, name, label and float score, compared by value.
 */
package app.drawer.model

data class BaseBindingFragment(
    val id: Int,
    val name: String,
    val label: String,
    val score: Float
)
