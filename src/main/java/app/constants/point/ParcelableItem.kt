package app.constants.point

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What a clean item hands to the page it opens: its type, the item ids that follow it and three texts. */
@Parcelize
data class ParcelableItem(
    val type: Int,
    val itemIds: List<Int>,
    val source: String,
    val action: String,
    val extra: String
) : Parcelable
