package app.display.scale.ui

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.tkhctsio.lrctspower.R
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On the font-scale page, the toolbar's right icon opens the slider; a step up and confirm write the new scale to
 * the system settings, where later screens read it; without write-settings access the page asks for it instead.
 * (The activity is not laid out: the preset rows' colours are hidden strings, which Color.parseColor refuses.)
 */
@RunWith(RobolectricTestRunner::class)
class FontScalePageTest {
    private fun confirmSliderStep(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ResultCallback()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        val slider = activity.findViewById<View>(R.id.slider)
        activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.right_icon).performClick()
        assertEquals(View.VISIBLE, slider.visibility)
        val bar = slider.findViewById<SeekBar>(R.id.seek_bar)
        bar.keyProgressIncrement = 30
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        slider.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(View.GONE, slider.visibility)
        return activity
    }

    @Test
    fun sliderStepSetsSystemFontScale() {
        val app = RuntimeEnvironment.getApplication()
        confirmSliderStep()
        assertEquals(1.3f, Settings.System.getFloat(app.contentResolver, Settings.System.FONT_SCALE), 0.001f)
    }

    @Test
    fun withoutWriteSettingsAccessAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = confirmSliderStep()
        assertEquals(-1f, Settings.System.getFloat(app.contentResolver, Settings.System.FONT_SCALE, -1f), 0f)
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.action)
        assertEquals("package:" + app.packageName, asked.dataString)
    }
}
