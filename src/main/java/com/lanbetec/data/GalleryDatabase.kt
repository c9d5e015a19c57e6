/*
 * Provides one shared Room database of RecycledItem rows, built from AppContextHolder's
 * application context on first access to instance. It allows queries on the main thread and, when
 * the schema version changes, drops and recreates its tables instead of migrating. closeDatabase
 * closes that same instance, and because the lazy value stays cached, later reads of instance
 * return the closed database rather than a new one.
 */
package com.lanbetec.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.base.gallery.recycle.GalleryDao
import app.data.model.RecycledItem
import app.core.system.runtime.env.context.AppContextHolder
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.IOException

@Database(
    entities = [RecycledItem::class],
    version = 1,
    exportSchema = false
)
abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): GalleryDao.EntityDao

    companion object {
        private val DB_NAME = Base64Decoder.decodeString(ByteArray(0), 62)

        // 使用延迟初始化，确保线程安全
        private val galleryDatabase: GalleryDatabase by lazy { buildDatabase() }

        val instance: GalleryDatabase
            get() = galleryDatabase

        private fun buildDatabase(): GalleryDatabase {
            val applicationContext = AppContextHolder.context.applicationContext

            return Room.databaseBuilder(
                applicationContext,
                GalleryDatabase::class.java,
                NativeStrings.decodeString(ByteArray(0), 213) // 数据库名称
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration() // 版本升级时重建数据库
                .build()
        }

        @Throws(IOException::class)
        fun closeDatabase() {
            galleryDatabase.close()
        }
    }
}
