package app.constants.point.banner

import android.content.Context
import android.tkhctsio.lrctspower.R
import org.robolectric.RuntimeEnvironment
import app.binding.files.FileUtils
import app.cleaner.plugin.impl.base.banner.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A clean item's result message (buildMessage) is one of two sentences, picked at random: the size found, where a size
 * up to 10 MB shows as 10.0 to 15.9, or the speed-up, where one up to 10 shows as 10 to 15.
 */
@RunWith(RobolectricTestRunner::class)
class ItemMessageTest {
    @Test
    fun smallSizesAndSpeedsShowInTheirRangesAndBothSentencesComeUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        val item = SplashFragment()
        val smallSizes = (10..15).flatMap { a -> (0..9).map { b -> context.getString(R.string.ul3, "$a.$b") } }
        val large = 50L * 1048576
        val largeSize = context.getString(R.string.ul3, FileUtils.formatByteCount(large) + FileUtils.unitFor(large))
        val smallSpeeds = (10..15).map { context.getString(R.string.btc, "$it") }

        val small = List(50) { item.buildMessage(1024L, 555L).toString() }
        val big = List(50) { item.buildMessage(large, 5L).toString() }

        assertTrue(small.all { it in smallSizes || it == context.getString(R.string.btc, "555") })
        assertTrue(big.all { it == largeSize || it in smallSpeeds })
        assertEquals(2, small.map { it in smallSizes }.distinct().size)
    }
}
