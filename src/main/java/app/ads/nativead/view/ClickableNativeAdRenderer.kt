/*
 * Inflates a clickable native ad layout into a parent without attaching it, keeps the binding, and
 * hands its child views to AdViewBinder through the overridden getters. getRoot must run first,
 * since every getter reads the binding it sets.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.databinding3.AdError2.ClickableNativeAdBinding
import app.net.config.card.CardItem

class ClickableNativeAdRenderer(var clickListener: View.OnClickListener?) : AdViewBinder() {
    private lateinit var binding: ClickableNativeAdBinding
    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        binding =
            ClickableNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        // The lambda reads clickListener only when a tap happens, so a listener assigned after
        // inflation still applies, and while it is null, taps on clickView do nothing.
        binding.clickView.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override fun getLogoView(): ImageView? = binding.logoView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescView(): TextView? = binding.descView

    override fun getCloseView(): View? = binding.closeView
}
