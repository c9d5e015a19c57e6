package app.coroutine

import android.content.pm.ApplicationInfo
import org.junit.Assert.assertEquals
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
}
