/*
 * Holds one disaster tip card: title, drawable resource id, short hint and detail text.
 */
package app.databinding.hedging

data class DesEntity(
    val title: String,
    val icon: Int,
    val hint: String,
    val des: String
)
