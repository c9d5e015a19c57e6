/*
 * Pairs an integer id with a title, compared and hashed by value.
 */
package app.drawer.model

data class AdOpenType(
    val id: Int,
    val title: String
)
