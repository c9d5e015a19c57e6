/*
 * Adapts an inflated ItemBinding layout to AdViewBinder, giving the ad framework its logo, media
 * container, title and action button while reporting no close or description view. getRoot must be
 * called first because it assigns binding, which the other view getters read.
 */
package app.ui.binding3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.flags.provider.items.ItemBinding
import app.net.config.card.CardItem

class AdOpenType : AdViewBinder() {

    lateinit var binding: ItemBinding
    override fun getCloseView(): View? {
        return null
    }

    override fun getLogoView(): ImageView? {
        return binding.logo
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getRoot(context: Context, parent: ViewGroup, bean: CardItem): View {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // returned view itself.
        binding = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getTitleView(): TextView? {
        return binding.title
    }

    override fun getActionButtonView(): TextView? {
        return binding.actionButton
    }

}
