/*
 * Inflates the ad's root layout and exposes its child views to the AdViewBinder base. Every getter
 * reads the binding saved by getRoot, so it returns null until getRoot has run, and after a later
 * getRoot call it points at the newest inflation.
 */
package ads.nativead.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.view.AdViewBinder
import app.net.config.card.CardItem
import app.main.ui.binding.AdRootLocator

class NativeAdViewProvider : AdViewBinder() {

    private var binding: AdRootLocator? = null

    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false; the caller receives the root and attaches it.
        val b = AdRootLocator.inflate(inflater, parent, false)
        binding = b
        return b.root
    }

    override fun getTitleView(): android.widget.TextView? = binding?.titleView
    override fun getDescView(): android.widget.TextView? = binding?.descView
    override fun getIconView(): android.widget.ImageView? = binding?.iconView
    override fun getMediaContainer(): android.view.ViewGroup? = binding?.mediaContainer
    override fun getLogoView(): android.widget.ImageView? = binding?.logoView
    override fun getCloseView(): View? = binding?.closeView
}
