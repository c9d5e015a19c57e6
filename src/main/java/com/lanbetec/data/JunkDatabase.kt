package com.lanbetec.data

import androidx.room.RoomDatabase
import app.db.dao.CleanDao
import app.db.dao.VersionDao

/** The junk-rule database (tables CleanDB and versionDB) that JunkDatabaseImpl opens. */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDbDao(): CleanDao

    abstract fun junkVersionDao(): VersionDao
}
