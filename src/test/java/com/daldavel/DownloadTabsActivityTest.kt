package com.daldavel

import android.toolkit.suite.R
import android.widget.ImageButton
import app.init2.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recycle bin tabs page: its two tabs, its buttons greyed on a tab change while nothing is selected, its back arrow.
 * Not made visible: laying out its pages opens the gallery database, whose name is a hidden string.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTabsActivityTest {
    @Test
    fun showsTabsWithButtonsOffAndClosesOnBack() {
        AppHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(DownloadTabsActivity::class.java).create().start().resume().get()
        val binding = activity.binding
        assertEquals(activity.getString(R.string.sfq), binding.includedTexts.toolbar.title)
        assertEquals(2, binding.tabs.tabCount)
        assertEquals(activity.getString(R.string.zas), binding.tabs.getTabAt(0)!!.text)
        binding.pager.currentItem = 1
        assertFalse(binding.titleTop.isClickable)
        assertEquals(0.5f, binding.titleBottom.alpha)
        val toolbar = binding.includedTexts.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
