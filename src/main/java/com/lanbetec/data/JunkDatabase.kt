package com.lanbetec.data

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AppContextHolder
import app.db.dao.CleanDao
import app.db.dao.VersionDao

/** The junk-rule database (tables CleanDB and versionDB) that JunkDatabaseImpl opens. */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDbDao(): CleanDao

    abstract fun junkVersionDao(): VersionDao

    companion object {
        /** The junk rules that EntryRepository reads, opened on first use (the file name is ours). */
        val instance: JunkDatabase by lazy {
            Room.databaseBuilder(AppContextHolder.getContext(), JunkDatabase::class.java, "junk.db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
