/*
 * Host and path pair that can go through a Parcel via @Parcelize.
 */
package app.constants.point

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServerEndpoint(val host: String, val path: String) : Parcelable
