/*
 * Provides a banner-style ad layout that exposes only the media container, close view and logo
 * view from its inflated binding. getRoot must run before these accessors, since they read the
 * lateinit binding.
 */
package app.ads.view2

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.view.AdViewBinder
import app.databinding3.AdError2.BannerAdBinding
import app.net.config.card.CardItem as AdData

class NativeBannerView : AdViewBinder() {
    override fun getLayoutId(): Int {
        return R.layout.fpb
    }

    private lateinit var binding: BannerAdBinding
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getCloseView(): View? = binding.closeView
    override fun getLogoView(): ImageView? = binding.logoView
    override fun getRoot(context: Context, container: ViewGroup, adData: AdData): View {
        // adData is not read here, so every ad gets the same inflated layout.
        binding =
            BannerAdBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }
}
