/*
 * Inflates the full native ad layout into a parent without attaching it and exposes its action
 * button, icon, title, description and close views to AdViewBinder. It overrides an icon getter
 * but no logo or media container getter.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.databinding3.AdError2.FullNativeAdBinding
import app.net.config.card.CardItem

class FullNativeAdRenderer : AdViewBinder() {
    /**
     * Set only by getRoot, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FullNativeAdBinding
    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        binding = FullNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getIconView(): ImageView? = binding.iconView

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescView(): TextView? = binding.descView

    override fun getCloseView(): View? = binding.closeView
}
