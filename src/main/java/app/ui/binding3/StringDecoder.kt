/*
 * Adapts an inflated ScaledLayoutBinding to AdViewBinder, resizing its root by scale and exposing
 * the media container and title. getRoot must run before the other getters, since it assigns
 * binding.
 */
package app.ui.binding3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.cache.SdkBootstrap
import app.flags.provider.items.ScaledLayoutBinding
import app.net.config.card.CardItem

class StringDecoder(var scale: Float) : AdViewBinder() {

    private lateinit var binding: ScaledLayoutBinding
    override fun getCloseView(): View? {
        // Until the SDK init listener reports done, the whole root view serves as the close view;
        // afterwards no close view is given.
        return if (SdkBootstrap.adInitListener.isInitDone) null else binding.rootView
    }


    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getRoot(context: Context, parent: ViewGroup, bean: CardItem): View {
        binding = ScaledLayoutBinding.inflate(LayoutInflater.from(context), parent, false)

        val layoutParams = binding.rootView.layoutParams
        // Scales the inflated layout's declared size, and toInt truncates: width 300 with scale
        // 0.5 gives 150, while width 301 with scale 0.75 gives 225.
        layoutParams.width = (layoutParams.width * scale).toInt()
        layoutParams.height = (layoutParams.height * scale).toInt()
        binding.rootView.layoutParams = layoutParams

        return binding.root
    }

    override fun getTitleView(): TextView? {
        return binding.title
    }

}
