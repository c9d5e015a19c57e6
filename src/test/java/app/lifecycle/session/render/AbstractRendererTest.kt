package app.lifecycle.session.render

import android.app.Activity
import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.core.feed.ads.base.entry.Entry
import app.log.handler.Anchor
import app.net.config.card.CardItem
import app.net.config.model.state.UiSession
import app.ui.image.RenderContainerView
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A session's banner card is drawn by the default banner render into the page's container; the next ad replaces it. */
@RunWith(RobolectricTestRunner::class)
class AbstractRendererTest {
    private class CardRenderer(private val card: CardItem) : AbstractRenderer() {
        override fun getMode() = card.spanValue
        override fun getPriority() = 0
        override fun getType() = "banner"
        override fun isAsync() = true
        override fun show(session: UiSession, anchor: Anchor, listener: Entry?) = attachRender(session, anchor, listener)
        override fun createViewInfo(context: Context, titleText: String, lifecycleOwner: LifecycleOwner?, listener: Entry?) = card
    }

    private fun card(activity: Activity, onClose: () -> Unit) =
        CardItem(1, "Banner", "", ImageView(activity), 1, null, "", "", null).apply { clickListener = View.OnClickListener { onClose() } }

    @Test
    fun bannerIsDrawnIntoThePageAndTheNextReplacesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val anchor = Anchor().apply { setRenderState(ViewGroupAnchor(container)) }
        var closed = 0
        val first = card(activity) { closed++ }

        assertTrue(CardRenderer(first).show(UiSession("banner"), anchor, null))
        assertEquals(1, container.childCount)
        val shown = container.getChildAt(0) as RenderContainerView
        assertSame(shown.findViewById<FrameLayout>(R.id.media_container), first.anchorView.parent)
        shown.findViewById<View>(R.id.close_view).performClick()
        assertEquals(1, closed)

        val second = card(activity) {}
        assertTrue(CardRenderer(second).show(UiSession("banner"), anchor, null))
        assertEquals(1, container.childCount)
        assertSame(container.getChildAt(0).findViewById<FrameLayout>(R.id.media_container), second.anchorView.parent)
    }
}
