package app.location.amap

import android.location.Location
import android.os.Looper
import com.amap.api.location.AMapLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The served AMap location SDK, through the app's provider: the SDK's answer reaches the provider's update stream. */
@RunWith(RobolectricTestRunner::class)
class AmapLocationProviderTest {
    @Test
    fun amapAnswerReachesUpdateStream() {
        val updates = AmapLocationProvider.observeAmapUpdates().test()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (updates.values().isNotEmpty()) break
            Thread.sleep(100)
        }
        // No location permission is granted here: the SDK reports that as its error code.
        assertEquals(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, updates.values().first().errorCode)
        updates.cancel()
    }

    @Test
    fun failedSystemProvidersGiveEmptyLocationAndKeepTheCachedOne() {
        // Both system sources fail here (their provider and service names are hidden strings).
        val cached = Location("gps")
        AmapLocationProvider.lastLocation = cached
        val located = AmapLocationProvider.locationWithTimeout(10L).blockingFirst()
        assertSame(AmapLocationProvider.emptyLocation, located)
        assertSame(cached, AmapLocationProvider.lastLocation)
    }
}
