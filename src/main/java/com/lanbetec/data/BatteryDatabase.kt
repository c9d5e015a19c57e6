/*
 * Declares a version 2 Room database of SceneBatteryData rows and serves it through a
 * synchronized, lazily built singleton. getInstance registers MIGRATION_1_2 when it first builds
 * the database. An existing version 1 file is therefore upgraded by running the three SQL
 * statements in order rather than failing to open.
 */
package com.lanbetec.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.form.item.SceneBatteryDao
import app.form.item.SceneBatteryData
import app.codec.Base64Decoder
import com.x.t.NativeStrings

@Database(entities = [SceneBatteryData::class], version = 2, exportSchema = false)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): SceneBatteryDao

    companion object {
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(Base64Decoder.decodeString(byteArrayOf(), 210))
                database.execSQL(Base64Decoder.decodeString(byteArrayOf(), 142))
                database.execSQL(Base64Decoder.decodeString(byteArrayOf(), 12))
            }
        }

        private var instance: BatteryDatabase? = null
        private val DB_NAME = NativeStrings.decodeString(ByteArray(0), 109)

        /**
         * Synchronized on the companion, so two threads making the first call at once cannot each
         * build a database. Later calls return the cached instance and ignore their context
         * argument.
         */
        @Synchronized
        fun getInstance(context: Context): BatteryDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context,
                    BatteryDatabase::class.java, Base64Decoder.decodeString(ByteArray(0), 160)
                ).addMigrations(MIGRATION_1_2).build()
            }
            return instance!!
        }
    }
}
