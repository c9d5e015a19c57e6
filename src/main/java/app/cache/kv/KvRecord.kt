/*
 * Room entity for one row of the kvlite table. The key string is the primary key, and the row also
 * holds a text field, two numeric fields and two timestamps. int1 also serves as a boolean flag
 * through isInt1Set and setInt1Flag, and toString joins every field into one string.
 */
package app.cache.kv

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.codec.Base64Decoder
import com.x.t.NativeStrings

@Entity(tableName = "kvlite")
data class KvRecord(
    @PrimaryKey
    @ColumnInfo(name = "keys") val key: String,

    @ColumnInfo(name = "text1", defaultValue = "''")
    var text: String? = null,

    @ColumnInfo(name = "int1", defaultValue = "0")
    var int1: Int = 0,

    @ColumnInfo(name = "int2", defaultValue = "0")
    var int2: Long = 0,

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0,

    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updatedAt: Long = 0
) {
    /**
     * Any nonzero value counts as set, so an int1 of 5 reads true even though setInt1Flag only
     * ever writes 0 or 1.
     */
    val isInt1Set: Boolean
        get() = int1 != 0

    fun setInt1Flag(flag: Boolean) {
        int1 = if (flag) 1 else 0
    }

    override fun toString(): String {
        // Concatenation renders a null text as the word null.
        return NativeStrings.decode(byteArrayOf(), 229) +
                key + NativeStrings.decode(byteArrayOf(), 213) + text +
                NativeStrings.decode(byteArrayOf(), 165) + int1 +
                Base64Decoder.decode(byteArrayOf(), 117) + int2 +
                NativeStrings.decode(byteArrayOf(), 148) + createdAt +
                Base64Decoder.decode(byteArrayOf(), 255) + updatedAt + ")"
    }
}
