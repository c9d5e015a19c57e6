package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "tab_result")
data class ResultEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val xg: String = "",
    val zb: String = "",
    val xgtd: String = "",
    val sjs: String = "",
    val njs: String = "",
    val ssgz: String = "",
)
