package com.lanbetec.data

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room opens BatteryDatabase through its hand-written _Impl: schema version 2 with the SceneBatteryData table. */
@RunWith(RobolectricTestRunner::class)
class BatteryDatabaseTest {
    @Test
    fun opensVersion2Schema() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BatteryDatabase::class.java)
            .allowMainThreadQueries().build()
        val sqlite = db.openHelper.writableDatabase
        assertEquals(2, sqlite.version)
        sqlite.execSQL("INSERT INTO SceneBatteryData (level, time) VALUES (80, 1000)")
        sqlite.query("SELECT level, time FROM SceneBatteryData").use {
            it.moveToFirst()
            assertEquals(80, it.getInt(0))
            assertEquals(1000L, it.getLong(1))
        }
        db.close()
    }
}
