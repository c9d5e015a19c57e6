package com.lanbetec.data

import android.tkhctsio.lrctspower.R
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quiz database opens from its raw seed (R.raw.ajh) through DalravexDatabase_Impl and QuizDaoImpl. */
@RunWith(RobolectricTestRunner::class)
class DalravexDatabaseTest {
    @Test
    fun readsSeededQuestionsAndResults() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, DalravexDatabase::class.java, "dalravex01.db")
            .createFromInputStream { app.resources.openRawResource(R.raw.ajh) }
            .allowMainThreadQueries().build()
        assertEquals(10, db.dao.getAllQuestions().size)
        assertEquals(9, db.dao.getAllResults().size)
        db.close()
    }
}
