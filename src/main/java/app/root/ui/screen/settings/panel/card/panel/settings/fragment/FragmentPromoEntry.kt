/*
 * Describes a settings entry of type 30 that shows its content as a fragment inside a container
 * supplied by the caller, rather than opening an activity. It carries a decoded key and is
 * explicitly unpinned. Each display path hands FragmentNavigator the activity's
 * supportFragmentManager and the container's id. The inline path wraps the incoming
 * ContentFragment in an AnimatedFragment, the dialog path uses a new fragment from
 * FragmentFactory, and the async path adds nothing.
 */
package app.root.ui.screen.settings.panel.card.panel.settings.fragment

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.root.media.model.ContentFragment
import app.util.FragmentNavigator
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.AdListener
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import app.ui.animation.fragment.AnimatedFragment
import app.root.ui.screen.settings.panel.card.panel.animation.fragment.factory.impl.FragmentFactory
import com.x.t.NativeStrings

class FragmentPromoEntry : FragmentDialogBase() {

    override fun createConfig(): CacheEntry = CacheEntry(
        type = 30,
        key = NativeStrings.decode(byteArrayOf(), 130),
        name = NativeStrings.decode(byteArrayOf(), 222),
        title = Base64Decoder.decode(byteArrayOf(), 146),
        body = "",
        summary = Base64Decoder.decode(byteArrayOf(), 137),
        content = "",
        description = "",
        author = "",
        state = CleanCategory.DEFAULT,
        preview = SpanHighlighter.formatSizeColorBold(
            NativeStrings.decode(byteArrayOf(), 103), NativeStrings.decode(byteArrayOf(), 197), 30,
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 82)), true
        ),
        pinned = false
    )

    /**
     * Only the container's id is passed on, and the view itself is not touched here.
     */
    override fun showInline(activity: FragmentActivity, container: ViewGroup, config: ContentFragment<Boolean>) {
        val animated = AnimatedFragment.of(config)
        FragmentNavigator.showFragment(activity.supportFragmentManager, animated, container.id)
    }

    override fun showAsync(activity: FragmentActivity, container: ViewGroup, config: ContentFragment<Boolean>) {
        // This entry shows nothing asynchronously.
    }

    /**
     * The listener is not used here, so this path reports nothing back through it.
     */
    override fun showDialogFragment(activity: FragmentActivity, container: ViewGroup, listener: AdListener) {
        FragmentNavigator.showFragment(
            activity.supportFragmentManager,
            FragmentFactory.createFragment(),
            container.id
        )
    }

    override fun canDismiss(): Boolean = true

    override fun getIconRes(): Int = R.drawable.acj
}
