// Room database of the key-value cache (table kvlite).
package com.lanbetec.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.kv.KvDao
import app.cache.kv.KvRecord

@Database(entities = [KvRecord::class], version = 2, exportSchema = false)
abstract class QuizDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
