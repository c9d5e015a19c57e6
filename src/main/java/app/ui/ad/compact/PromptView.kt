/*
 * Supplies an ad view binder backed by the BaseFragment binding and layout y68. getRoot inflates
 * it unattached and stores it for the view getters, which read their views from that stored
 * binding.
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
import app.core.feature.main.databinding.BaseFragment

class PromptView : AdViewBinder() {

    /**
     * Stays null until getRoot runs, so all six getters return null before then.
     */
    private var binding: BaseFragment? = null

    override fun getRoot(context: Context, parent: ViewGroup, adData: AdData): View {
        val viewBinding = BaseFragment.inflate(LayoutInflater.from(context), parent, false)
        // A later call overwrites this, so the getters follow the newest root only.
        binding = viewBinding
        return viewBinding.root
    }

    override fun getLayoutId(): Int = R.layout.y68

    override fun getTitleView(): TextView? = binding?.title
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getLogoView(): ImageView? = binding?.logo
    override fun getActionButtonView(): TextView? = binding?.actionButton
    override fun getMarkView(): View? = binding?.mark
    override fun getCloseView(): View? = binding?.closeButton
}
