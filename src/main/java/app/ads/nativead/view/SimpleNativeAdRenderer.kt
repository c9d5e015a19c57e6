/*
 * Inflates the simple native ad layout into a parent without attaching it and exposes its logo,
 * media container, action button, title and close views to AdViewBinder, overriding no description
 * getter.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.databinding3.AdError2.SimpleNativeAdBinding
import app.net.config.card.CardItem

class SimpleNativeAdRenderer : AdViewBinder() {
    /**
     * Replaced on each getRoot call, so the getters return views of the most recently inflated
     * layout, and before the first call they throw.
     */
    private lateinit var binding: SimpleNativeAdBinding
    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        binding = SimpleNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getLogoView(): ImageView? = binding.logoView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getTitleView(): TextView? = binding.titleView

    override fun getCloseView(): View? = binding.closeView
}
