package app.text.autosize

import android.app.Activity
import android.util.TypedValue
import app.storage.SettingsStore
import app.textscale.TextScaleSettings
import com.wellaro.mwem.AutoSizeTextView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Choosing the large text level stores it and scales the text of the app's auto-size text view once it is on screen. */
@RunWith(RobolectricTestRunner::class)
class TextScaleTest {
    @Test
    fun largeLevelScalesText() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = AutoSizeTextView(activity)
        text.setBaseTextSize(TypedValue.COMPLEX_UNIT_PX, 10f)
        activity.setContentView(text)
        TextScaleSettings.instance.setLevel(2)
        assertEquals(TextScaleSettings.MODE_LARGE, SettingsStore.instance.scaleLevel)
        assertEquals(13f, text.textSize, 0.01f)
    }
}
