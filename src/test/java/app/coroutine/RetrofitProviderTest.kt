package app.coroutine

import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import traffic.logging.TrafficLogInterceptor

@RunWith(RobolectricTestRunner::class)
class RetrofitProviderTest {
    /** A client built for a non-debuggable app logs no HTTP traffic. */
    @Test
    fun releaseBuildClientLogsNothing() {
        val info = RuntimeEnvironment.getApplication().applicationInfo
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        val logs = RetrofitProvider.buildClient().interceptors.filterIsInstance<TrafficLogInterceptor>()
        assertEquals(listOf(TrafficLogInterceptor.Detail.NONE), logs.map { it.level })
    }

    /** Clients built for different flags keep one HTTP cache over the cache folder. */
    @Test
    fun clientsShareOneCache() {
        assertSame(RetrofitProvider.buildClient().cache, RetrofitProvider.getCachedClient(true, true).cache)
    }
}
