/*
 * Defines the Room row for the CleanDB table, with one record per junk or cache item. Each row
 * holds the package, the app name, the junk and file type codes, a description, a file path with
 * its root path, a strategy code and an update text. The indices cover the columns that queries
 * filter on: type pairs, strategy, path, path plus root, and package. toString joins decoded label
 * fragments with every field.
 */
package app.clean.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.codec.Base64Decoder
import com.x.t.NativeStrings

/**
 * Room entity representing a single junk/cache record.
 * Table: CleanDB
 */
@Entity(
    tableName = CleanRecord.TABLE_NAME,
    indices = [
        Index(value = ["junk_type", "file_type"]),
        Index(value = ["strategy"]),
        Index(value = ["file_path"]),
        Index(value = ["file_path", "root_path"]),
        Index(value = ["pkg_name"])
    ]
)
/**
 * Every column except the key is nullable. A null rowId leaves key generation to Room on insert.
 * filePath and rootPath are var, so they can be changed after construction.
 */
data class CleanRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") val rowId: Long? = null,

    @ColumnInfo(name = "pkg_name") val packageName: String?,
    @ColumnInfo(name = "app_name") val appName: String?,
    @ColumnInfo(name = "junk_type") val junkType: Int?,
    @ColumnInfo(name = "file_type") val fileType: Int?,
    @ColumnInfo(name = "desc") val description: String?,
    @ColumnInfo(name = "file_path") var filePath: String?,
    @ColumnInfo(name = "root_path") var rootPath: String? = NativeStrings.decodeString(byteArrayOf(), 193),
    @ColumnInfo(name = "strategy") val strategy: Int?,
    @ColumnInfo(name = "update") val updateText: String? =""
) {
    companion object {
        const val TABLE_NAME = "CleanDB"
    }

    /**
     * The result is decoded fragments interleaved with each field in declaration order, closed by
     * ")"; a null field prints as "null".
     */
    override fun toString(): String =
        "${NativeStrings.decodeString(byteArrayOf(), 239)}$rowId${Base64Decoder.decodeString(byteArrayOf(), 41)}$packageName${NativeStrings.decodeString(byteArrayOf(), 115)}$appName${NativeStrings.decodeString(byteArrayOf(), 71)}$junkType${Base64Decoder.decodeString(byteArrayOf(), 84)}$fileType${NativeStrings.decodeString(byteArrayOf(), 28)}$description${Base64Decoder.decodeString(byteArrayOf(), 140)}$filePath${NativeStrings.decodeString(byteArrayOf(), 178)}$rootPath${NativeStrings.decodeString(byteArrayOf(), 189)}$strategy${NativeStrings.decodeString(byteArrayOf(), 223)}$updateText)"
}
