package databinding.mapper.layout

import app.bigfont.showRoute
import databinding.layout.bindings.FrameLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hedging tab's route opens its page, whose frame (layout yhf) is bound through the app's binder mapper. The tab's
 * own page id is a hidden string, so the component manager finds no page for the frame (README).
 */
@RunWith(RobolectricTestRunner::class)
class HedgTabRouteTest {
    @Test
    fun routeOpensHedgingTab() {
        val fragment = showRoute("/common/hedg/tab")
        assertTrue((fragment as HedgTabFragment).binding is FrameLayoutBinding)
    }
}
