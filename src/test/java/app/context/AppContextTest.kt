package app.context

import android.app.Application
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The companion of AppContext hands out the running application and its resources. */
@RunWith(RobolectricTestRunner::class)
class AppContextTest {
    @Test
    fun companionGivesTheApplication() {
        val app: Application = RuntimeEnvironment.getApplication()
        application = app
        assertSame(app, AppContext.getApplication())
        assertSame(app, AppContext.getContext())
        assertSame(app.resources, AppContext.resources())
    }
}
