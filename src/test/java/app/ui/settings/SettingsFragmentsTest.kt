package app.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A switch changed on the settings screen is stored, and a new screen shows it as stored. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentsTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun show(fragment: Fragment): SwitchPreferenceCompat {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return (fragment as PreferenceFragmentCompat).preferenceScreen.getPreference(0) as SwitchPreferenceCompat
    }

    @Test
    fun switchIsKeptAndReadBack() {
        val switch = show(SettingsFragment2())
        assertFalse(switch.isChecked)
        switch.performClick()
        assertTrue(show(SettingsFragment2()).isChecked)
    }
}
