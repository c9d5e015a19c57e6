/*
 * Holds two non-null strings as a parcelable value with data-class equality.
 */
package app.log.core

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextPair(
    val first: String,
    val second: String,
) : Parcelable
