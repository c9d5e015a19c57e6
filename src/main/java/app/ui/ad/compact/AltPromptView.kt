/*
 * Supplies an ad view binder backed by the compact item layout. getRoot inflates the binding
 * without attaching it to the parent and keeps it, and each getter then returns one child view
 * from that binding.
 */
package app.ui.ad.compact

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.net.config.card.CardItem as AdData
import app.ads.view.AdViewBinder
import app.core.feature.main.databinding.CompactItemBinding

class AltPromptView : AdViewBinder() {

    /**
     * Stays null until getRoot runs, so every view getter returns null before the first inflation.
     */
    private var binding: CompactItemBinding? = null

    override fun getRoot(context: Context, parent: ViewGroup, adData: AdData): View {
        val viewBinding = CompactItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each call replaces the stored binding, so the getters always reflect the most recently
        // inflated root.
        binding = viewBinding
        return viewBinding.root
    }

    override fun getLayoutId(): Int = R.layout.bxg

    override fun getTitleView(): TextView? = binding?.title
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getLogoView(): ImageView? = binding?.logo
    override fun getActionButtonView(): TextView? = binding?.actionButton
    override fun getMarkView(): View? = binding?.mark
    override fun getCloseView(): View? = binding?.closeButton
}
