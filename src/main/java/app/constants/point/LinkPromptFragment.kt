/*
 * Parcelable record pairing a required integer type with optional ids, name, title and summary,
 * each defaulting to null.
 */
package app.constants.point

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkPromptFragment(
    val type: Int,
    val ids: List<Int>? = null,
    val name: String? = null,
    val title: String? = null,
    val summary: String? = null
) : Parcelable
