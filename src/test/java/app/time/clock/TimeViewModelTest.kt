package app.time.clock

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The clock's view model registers its time receiver once, refreshes on its broadcast and unregisters when cleared. */
@RunWith(RobolectricTestRunner::class)
class TimeViewModelTest {
    @Test
    fun receiverRefreshesClockUntilCleared() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val model = TimeViewModel()
        model.onPrimary()
        val mine = app.registeredReceivers.filter { it.broadcastReceiver.javaClass.enclosingClass == TimeViewModel::class.java }
        assertEquals(1, mine.size)

        model.calendarLive.value!!.timeInMillis = 0L
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(mine[0].intentFilter.getAction(0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.calendarLive.value!!.timeInMillis > 0L)

        model.onSecondary()
        assertTrue(app.registeredReceivers.none { it.broadcastReceiver === mine[0].broadcastReceiver })
    }
}
