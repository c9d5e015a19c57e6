/*
 * Supplies an AdViewBinder with a full-size ad layout. getRoot inflates the generated binding, and
 * each accessor returns one of its child views for the ad's media, action button, close control,
 * description, logo and title. getRoot must run before any accessor, because they all read the
 * lateinit binding and would throw UninitializedPropertyAccessException otherwise.
 */
package app.ads.view2

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.databinding3.AdError2.FullAdBinding
import app.net.config.card.CardItem as AdData

class FullAdView : AdViewBinder() {
    override fun getLayoutId(): Int {
        return R.layout.p__
    }

    private lateinit var binding: FullAdBinding
    override fun getMediaContainer(): ViewGroup = binding.mediaContainerView
    override fun getActionButtonView(): TextView = binding.actionButton
    override fun getCloseView(): View = binding.closeView

    override fun getDescView(): TextView = binding.descView
    override fun getLogoView(): ImageView = binding.logoView
    override fun getRoot(context: Context, container: ViewGroup, adData: AdData): View {
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // root is not yet added to it.
        binding =
            FullAdBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }

}
