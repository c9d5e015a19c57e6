/*
 * Carries details about a recycled file (original path, name, size, type, deletion time, parent,
 * thumbnail and trash paths, and an optional hash) as a Parcelable value. Unlike RecycledItem, it
 * keeps the generated data-class equals and hashCode, so every field takes part in equality. The
 * Parcel constructor and writeToParcel must keep the same ten-field order, and CREATOR builds
 * instances through that constructor.
 */
package app.recycle.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.StringDecoder
import com.x.t.NativeStrings

/**
 * The nullable strings default to empty except hash, which defaults to null; deletedTime is the
 * only non-null field and defaults to 0.
 */
data class RecycledFileInfo(
    val recordId: Long? = 0L,
    val originalPath: String? = "",
    val fileName: String? = "",
    val fileSize: Long? = 0L,
    val mimeType: String? = "",
    val deletedTime: Long = 0L,
    val parentPath: String? = "",
    val thumbnailPath: String? = "",
    val trashPath: String? = "",
    val hash: String? = null
) : Parcelable {
    /**
     * recordId and fileSize go through readValue so that null round-trips, and deletedTime uses
     * readLong because it cannot be null. Changing one read without the matching write misreads
     * all later fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(recordId)
        parcel.writeString(originalPath)
        parcel.writeString(fileName)
        parcel.writeValue(fileSize)
        parcel.writeString(mimeType)
        // This pairs with readLong in the Parcel constructor; making deletedTime nullable would
        // require writeValue and readValue on both sides.
        parcel.writeLong(deletedTime)
        parcel.writeString(parentPath)
        parcel.writeString(thumbnailPath)
        parcel.writeString(trashPath)
        parcel.writeString(hash)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false for a null mimeType; otherwise it is a case-sensitive startsWith against a
     * prefix taken from NativeStrings.
     */
    fun hasRecognizedMimePrefix(): Boolean {
        return mimeType != null && mimeType.startsWith(NativeStrings.decodeString(byteArrayOf(), 100))
    }

    fun hasOtherMimePrefix(): Boolean {
        return mimeType != null && mimeType.startsWith(NativeStrings.decodeString(byteArrayOf(), 182))
    }

    /**
     * String concatenation prints null fields as the text null, and the field labels come from the
     * two decoder classes.
     */
    override fun toString(): String {
        return NativeStrings.decodeString(byteArrayOf(), 232) + recordId +
            StringDecoder.decodeString(byteArrayOf(), 62) + originalPath +
            StringDecoder.decodeString(byteArrayOf(), 154) + fileName +
            StringDecoder.decodeString(byteArrayOf(), 172) + fileSize +
            StringDecoder.decodeString(byteArrayOf(), 192) + mimeType +
            StringDecoder.decodeString(byteArrayOf(), 173) + deletedTime +
            NativeStrings.decodeString(byteArrayOf(), 232) + parentPath +
            NativeStrings.decodeString(byteArrayOf(), 29) + thumbnailPath +
            NativeStrings.decodeString(byteArrayOf(), 221) + trashPath +
            StringDecoder.decodeString(byteArrayOf(), 80) + hash + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecycledFileInfo?> = object : Parcelable.Creator<RecycledFileInfo?> {
            override fun createFromParcel(parcel: Parcel): RecycledFileInfo {
                return RecycledFileInfo(parcel)
            }

            // The array starts filled with nulls, which is why CREATOR is typed with a nullable
            // element.
            override fun newArray(size: Int): Array<RecycledFileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
