package app.ads.fragment

import androidx.fragment.app.FragmentActivity
import app.session.model.SessionInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Lottie splash ad page closes itself when its session links no animation. */
@RunWith(RobolectricTestRunner::class)
class LottieSplashFragmentTest {
    @Test
    fun splashWithoutAnimationLinkClosesItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val session = SessionInfo(0, true, "127.0.0.1", "splash")
        val fragment = LottieSplashFragment.newInstance(session) { }
        assertFalse(activity.isFinishing)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(activity.isFinishing)
    }
}
