/*
 * Builds the QuizDatabase through Room, taking its context from CacheManager and registering the
 * Migration1To2 upgrade.
 */
package app.cache.kv

import androidx.room.Room
import app.codec.Base64Decoder
import com.lanbetec.data.QuizDatabase

/**
 * 构建支持多实例失效通知的 Room 数据库
 */
object DatabaseProvider : () -> QuizDatabase {
    override fun invoke(): QuizDatabase {
        // Multi-instance invalidation lets other Room instances opened on this database file see
        // table changes.
        return Room.databaseBuilder(
            CacheManager.context,
            QuizDatabase::class.java,
            Base64Decoder.decodeString(byteArrayOf(), 245)
        )
        .enableMultiInstanceInvalidation()
        .addMigrations(Migration1To2())
        .build()
    }
}
