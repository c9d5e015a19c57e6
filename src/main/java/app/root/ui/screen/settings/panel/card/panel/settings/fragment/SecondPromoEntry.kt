/*
 * Describes a settings entry of type 37 whose allowance check opens another activity through
 * RouteNavigator and then reports the entry as allowed. Its text fields and its bold, size-30
 * preview are built by decode calls each time createConfig runs, with an empty second argument to
 * the preview formatter.
 */
package app.root.ui.screen.settings.panel.card.panel.settings.fragment

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import app.binding.files.SpanHighlighter
import app.codec.Base64Decoder
import app.clicks.RouteNavigator
import app.constants.point.banner.FragmentDialogBase
import app.constants.point.CacheEntry
import app.constants.point.CleanCategory
import com.x.t.NativeStrings

class SecondPromoEntry : FragmentDialogBase() {

    /**
     * Color.parseColor throws IllegalArgumentException when the decoded text is not a color it
     * recognizes, so a bad value makes createConfig throw instead of falling back.
     */
    override fun createConfig(): CacheEntry = CacheEntry(
        type = 37,
        key = "",
        name = NativeStrings.decode(byteArrayOf(), 113),
        title = Base64Decoder.decode(byteArrayOf(), 70),
        body = "",
        summary = NativeStrings.decode(byteArrayOf(), 150),
        content = "",
        description = "",
        author = "",
        state = CleanCategory.DEFAULT,
        preview = SpanHighlighter.formatSizeColorBold(
            NativeStrings.decode(byteArrayOf(), 47), "", 30,
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 47)), true
        )
    )

    /**
     * Returns true once navigation has been requested.
     */
    override fun checkAllowed(context: Context): Boolean {
        RouteNavigator.navigateToActivity(context, NativeStrings.decode(byteArrayOf(), 31))
        return true
    }

    override fun getIconRes(): Int = R.drawable.idm
}
