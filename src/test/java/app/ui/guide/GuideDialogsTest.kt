package app.ui.guide

import androidx.appcompat.app.AppCompatActivity
import app.cache.prefs.KvStore
import app.init2.AppHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The guide shows only while a step is left. */
@RunWith(RobolectricTestRunner::class)
class GuideDialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppHolder.app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun guideIsNotShownOnceEveryStepWasSeen() {
        KvStore.getInstance().putInt(3)
        GuideDialogFragment.newInstance().showIfNeeded(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
