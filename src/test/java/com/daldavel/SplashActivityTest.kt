package com.daldavel

import android.content.Intent
import android.tkhctsio.lrctspower.R
import android.widget.ImageView
import android.widget.TextView
import com.x.t.NativeStrings
import app.init2.AppHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The info popup shows the app's name and closes when its close icon is tapped. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun popupShowsAppNameAndClosesOnTap() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.init(app)
        val intent = Intent(app, SplashActivity::class.java).putExtra(NativeStrings.decodeString(byteArrayOf(), 113), "info")
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.opy).text.toString()
        assertTrue(name.contains(app.getString(R.string.app_name)))
        activity.findViewById<ImageView>(R.id.gfw).performClick()
        assertTrue(activity.isFinishing)
    }
}
