package app.router.service

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.assets.browser.LinkPromptFragment
import app.cache.kv.PrefsStore
import app.service.AdError2
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host service that DRouter's table hands out fills the app config and shows the status prompt. */
@RunWith(RobolectricTestRunner::class)
class HostServiceTest {
    @Test
    fun routedServiceLoadsConfigAndShowsPrompt() {
        val app = RuntimeEnvironment.getApplication()
        // Hidden keys all read as the empty key: drop what earlier tests stored under it.
        PrefsStore.delete("")
        RouterStore.checkAndLoad("host", false)
        DRouter.init(app)
        val service = DRouter.build(AdError2.ServiceContract::class.java).getService()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val config = service.loadConfig(activity)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, config.versionName)

        service.showPrompt(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LinkPromptFragment })
    }
}
