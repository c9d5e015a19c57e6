/*
 * Represents one row of recycled_table as a Room entity that can also be passed between Android
 * components as a Parcelable. Identity rests on recordId alone: equals and hashCode ignore every
 * other column, so two rows with the same id but different paths count as one entry in sets and
 * maps. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.codec.StringDecoder
import com.x.t.NativeStrings

@Entity(tableName = "recycled_table")
data class RecycledItem constructor(@PrimaryKey
@ColumnInfo(name = "_id")
  val  recordId : Long,
      @ColumnInfo(name = "originalPath") val originalPath: String?,
      @ColumnInfo(name = "size") val size: Long?,
      @ColumnInfo(name = "mimeType") val mimeType: String?,
      @ColumnInfo(name = "recycledTime") val recycledTime: Long?
) : Parcelable {
    // Two items are the same when their ids match, and hash alike
    override fun equals(o: Any?): Boolean {
        if (o != null && o is RecycledItem) {
            return o.recordId == recordId
        }
        return false
    }

    /**
     * recordId uses readLong, while the nullable Longs use readValue so that null comes back as
     * null; swapping any two reads without the matching writes shifts every later field into the
     * wrong slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordId)
        dest.writeString(originalPath)
        // writeValue rather than writeLong is used so that a null size survives the round trip;
        // recycledTime is written the same way.
        dest.writeValue(size)
        dest.writeString(mimeType)
        dest.writeValue(recycledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns false when mimeType is null; otherwise it is a case-sensitive startsWith against a
     * prefix supplied by StringDecoder.
     */
    fun hasRecognizedMimePrefix(): Boolean {
        return mimeType != null && mimeType.startsWith(StringDecoder.decodeString(byteArrayOf(), 187))
    }

    fun hasOtherMimePrefix(): Boolean {
        return mimeType != null && mimeType.startsWith(StringDecoder.decodeString(byteArrayOf(), 84))
    }

    /**
     * Null fields are appended as the text null; the labels between fields come from the decoders,
     * and only the closing parenthesis is literal.
     */
    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 90)).append(recordId).append(StringDecoder.decodeString(byteArrayOf(), 91)).append(originalPath).append(StringDecoder.decodeString(byteArrayOf(), 84)).append(size).append(NativeStrings.decodeString(byteArrayOf(), 236)).append(mimeType).append(StringDecoder.decodeString(byteArrayOf(), 190)).append(recycledTime)
            .append(")")
            .toString()
    }

    override fun hashCode(): Int {
        return recordId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecycledItem?> = object : Parcelable.Creator<RecycledItem?> {
            override fun createFromParcel(parcel: Parcel): RecycledItem {
                return RecycledItem(parcel)
            }

            override fun newArray(size: Int): Array<RecycledItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
