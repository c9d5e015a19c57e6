package app.tracking

import ad.tracking.network.FlagStore
import com.reyun.tracking.sdk.Tracking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With no cached session, the tracking start waits on the ready flag when it is on, else asks Reyun for the attribution. */
@RunWith(RobolectricTestRunner::class)
class TrackingManagerTest {
    @Test
    fun asksReyunForAttributionOnlyWhenTheFlagIsOff() {
        // Hidden keys all come out empty: a flag the start-up stores sits under the cached session's key.
        SessionManager.store.clearAll()
        Tracking.attributionQueryListener = null
        FlagStore.INSTANCE.setEnabled(true)
        TrackingManager.init()
        assertNull(Tracking.attributionQueryListener)

        FlagStore.INSTANCE.setEnabled(false)
        TrackingManager.init()
        assertNotNull(Tracking.attributionQueryListener)
    }
}
