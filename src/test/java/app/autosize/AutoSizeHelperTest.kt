package app.autosize

import android.app.Activity
import me.jessyan.autosize.InitProvider
import me.jessyan.autosize.utils.ScreenUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Started by its manifest provider, the AutoSize stand-in adapts an activity's density to the first commit's 360 dp portrait design width. */
@RunWith(RobolectricTestRunner::class)
class AutoSizeHelperTest {
    @Test
    fun adaptsDensityToDesignWidth() {
        Robolectric.setupContentProvider(InitProvider::class.java, "android.tkhctsio.lrctspower.autosize-init-provider")
        AutoSizeHelper.instance.init()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val width = ScreenUtils.getScreenSize(activity)[0]
        assertEquals(width / 360f, activity.resources.displayMetrics.density, 0.01f)
    }
}
