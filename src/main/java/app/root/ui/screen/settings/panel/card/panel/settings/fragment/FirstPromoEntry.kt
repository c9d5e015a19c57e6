/*
 * Describes a settings entry of type 38 that shows no content of its own and instead sends the
 * user to another activity when its allowance check runs. Its name, title, summary and preview
 * text come from decode calls made each time createConfig runs, and the preview is a bold span of
 * size 30 tinted by a decoded color string.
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

class FirstPromoEntry : FragmentDialogBase() {

    override fun createConfig(): CacheEntry = CacheEntry(
        type = 38,
        key = "",
        name = Base64Decoder.decode(byteArrayOf(), 167),
        title = Base64Decoder.decode(byteArrayOf(), 180),
        body = "",
        summary = Base64Decoder.decode(byteArrayOf(), 38),
        content = "",
        description = "",
        author = "",
        state = CleanCategory.DEFAULT,
        preview = SpanHighlighter.formatSizeColorBold(
            Base64Decoder.decode(byteArrayOf(), 169), "", 30,
            Color.parseColor(NativeStrings.decode(byteArrayOf(), 219)), true
        )
    )

    /**
     * The check doubles as the click action: navigation is requested first, and then true is
     * returned unconditionally.
     */
    override fun checkAllowed(context: Context): Boolean {
        RouteNavigator.navigateToActivity(context, Base64Decoder.decode(byteArrayOf(), 25))
        return true
    }

    override fun getIconRes(): Int = R.drawable.wwv
}
