package app.dialog.launcher

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickBlocker
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder.AdLoadState
import app.net.config.card.ServiceSessionHolder.UiSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher opens the ad popup for a placement; a popup with no placement closes at once. (Loading an ad
 * stops in AdManager's SettingsHolder, whose logger reads a system property under a hidden name.) */
@RunWith(RobolectricTestRunner::class)
class DialogLauncherTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()

    @After
    fun unlock() {
        ClickBlocker.isSessionLocked = false
    }

    @Test
    fun lockedSessionReportsBlockedWithoutDialog() {
        ClickBlocker.isSessionLocked = true
        val states = mutableListOf<AdLoadState>()
        DialogLauncher.showPromptUnlessLocked("slot", activity.supportFragmentManager) { states.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdLoadState.BLOCKED), states)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun popupWithoutPlacementClosesAndReportsDismissal() {
        val results = mutableListOf<Resource<UiSession>>()
        DialogLauncher.showDirectPrompt("", activity.supportFragmentManager) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdLoadState.gameAwakened), results.map { it.status })
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdPopupDialog })
    }
}
