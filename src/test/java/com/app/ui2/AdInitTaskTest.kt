package com.app.ui2

import ad.api.AdRootLocator
import android.app.Activity
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's start runs AdInitTask, whose listener hands activities' lifecycle to the ad manager: an ended activity's ad layouts are dropped. */
@RunWith(RobolectricTestRunner::class)
class AdInitTaskTest {
    @Test
    fun endedActivityLosesItsAdLayouts() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val key = controller.get().hashCode().toString()
        val layouts = AdRootLocator.getInstance().adInitListener
        layouts[key] = hashMapOf("banner" to FrameLayout(controller.get()))

        controller.pause().stop().destroy()
        assertFalse(layouts.containsKey(key))
    }
}
