/*
 * Title, drawable resource id and path for one FunsAdapter row.
 */
package app.ui.list2

data class FunsEntity(
    val title: String,
    val icon: Int,
    val path: String
)
