/*
 * Provides an ad layout that plays a looping Lottie animation. getRoot inflates the binding and
 * starts the animation, and the accessors return the binding's views, including an icon view that
 * the full-size layout does not override. As in the other binders, every accessor reads the
 * lateinit binding, so getRoot has to run first.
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
import app.databinding3.AdError2.LottieAdBinding
import app.net.config.card.CardItem as AdData
import com.airbnb.lottie.LottieDrawable

class LottieAdView : AdViewBinder() {
    override fun getLayoutId(): Int {
        return R.layout.vrt
    }

    private lateinit var binding: LottieAdBinding
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getCloseView(): View = binding.closeView
    override fun getLogoView(): ImageView? = binding.logoView
    override fun getRoot(context: Context, container: ViewGroup, adData: AdData): View {
        binding =
            LottieAdBinding.inflate(LayoutInflater.from(context), container, false)
        // The animation starts as soon as the view is inflated and repeats without end because
        // repeatCount is INFINITE. Nothing in this class stops it.
        binding.animationView.apply {
            setAnimation(R.raw.apq)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getDescView(): TextView = binding.descView

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getIconView(): ImageView? {
        return binding.iconView
    }
}
