/*
 * Inflates an ad layout and hands its parts to an AdViewBinder: getRoot inflates AdViewBinding and
 * keeps it, and each other getter returns one of its views.
 */
package app.ui.lottie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.flags.provider.AdViewBinding
import app.net.config.card.CardItem

class ActivityNavigator : AdViewBinder() {
    /**
     * Set only in getRoot, so calling any view getter before getRoot throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdViewBinding

    override fun getRoot(context: Context, parent: ViewGroup, adData: CardItem): View {
        // Passing false leaves the root detached from parent, so the caller decides where to
        // attach it.
        binding = AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.iconView

    override fun getLogoView(): ImageView = binding.logoView

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getCloseView(): View = binding.closeView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
