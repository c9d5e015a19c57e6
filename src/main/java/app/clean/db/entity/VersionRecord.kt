package app.clean.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.codec.Base64Decoder
import com.x.t.StringDecoder2

@Entity(tableName = "versionDB")
data class VersionRecord(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    val rowId: Long? = 0,
    @field:ColumnInfo(name = "version_code")
    val versionCode: Int? = 0,
    @field:ColumnInfo(name = "version_name")
    val versionName: String? = "",
    @field:ColumnInfo(name = "update")
    val updateInfo: String? = "",
) {
    override fun toString(): String {
        return StringDecoder2.decodeString(byteArrayOf(), 249) + rowId +
            Base64Decoder.decodeString(byteArrayOf(), 54) + versionCode +
            Base64Decoder.decodeString(byteArrayOf(), 149) + versionName +
            StringDecoder2.decodeString(byteArrayOf(), 110) + updateInfo + ")"
    }
}
