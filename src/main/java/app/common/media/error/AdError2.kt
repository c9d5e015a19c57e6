// Draws a native ad into the link prompt page's upper panel: its media, title, description and action button.
package app.common.media.error

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.net.config.card.CardItem

class AdError2 : AdViewBinder() {
    private lateinit var root: View

    override fun getRoot(context: Context, container: ViewGroup, item: CardItem): View =
        LayoutInflater.from(context).inflate(R.layout.link_prompt_ad, container, false).also { root = it }

    override fun getMediaContainer(): ViewGroup? = root.findViewById(R.id.ad_media)

    override fun getTitleView(): TextView? = root.findViewById(R.id.ad_title)

    override fun getDescView(): TextView? = root.findViewById(R.id.ad_desc)

    override fun getActionButtonView(): TextView? = root.findViewById(R.id.ad_action)
}
