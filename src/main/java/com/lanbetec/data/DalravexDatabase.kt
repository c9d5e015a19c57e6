/*
 * Declares a version 1 Room database with QuestionEntity and ResultEntity tables, reached through
 * its ResultDao. The public mutable instance holder is never assigned here, so it stays null until
 * some caller sets it.
 */
package com.lanbetec.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.ResultDao
import app.db.entity.QuestionEntity
import app.db.entity.ResultEntity

/**
 * 数据库
 */
@Database(
    entities = [QuestionEntity::class, ResultEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DalravexDatabase : RoomDatabase() {
    abstract val dao: ResultDao

    companion object {
        private const val DB_NAME = "dalravex01.db"
        @JvmField
        var instance: DalravexDatabase? = null
    }
}
