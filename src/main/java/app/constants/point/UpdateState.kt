/*
 * Tracks an update's type, timestamp and flags. Gson stores them under short keys, while fields
 * marked @Transient stay in memory only.
 */
package app.constants.point

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

// The primary constructor is empty, so a parceled copy carries none of the property values.
@SuppressLint("ParcelCreator")
@Parcelize
open class UpdateState() : Parcelable {
    /**
     * The secondary constructor does not set this, so it stays false until assigned.
     */
    @SerializedName("ra")
    var autoRestart: Boolean = false

    @SerializedName("t")
    var type: Int = 0

    @SerializedName("update")
    var updateTime: Long = 0L

    @IgnoredOnParcel
    @Transient
    var pending: Boolean = false

    @SerializedName("iac")
    var inAppCheck: Boolean = false

    /**
     * Gson skips pending, retryCount and errorCode and uses the no-arg constructor, so a state
     * read back from JSON has them at their defaults.
     */
    @IgnoredOnParcel
    @Transient
    var retryCount: Int = 0

    @IgnoredOnParcel
    @Transient
    var errorCode: Int = 0

    /**
     * The empty primary constructor sets the defaults first, and these assignments then overwrite
     * them.
     */
    constructor(
        type: Int,
        updateTime: Long = 0L,
        pending: Boolean = false,
        inAppCheck: Boolean = false,
        retryCount: Int = 0,
        errorCode: Int = 0,
    ) : this() {
        this.type = type
        this.updateTime = updateTime
        this.pending = pending
        this.inAppCheck = inAppCheck
        this.retryCount = retryCount
        this.errorCode = errorCode
    }
}
