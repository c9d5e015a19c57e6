/*
 * Supplies an ad view binder whose root view comes from inflating ResultCallback into the given
 * parent without attaching it. The binding is kept so the getters hand back the child views the ad
 * layer fills. getRoot must run first: before it, every getter returns null, and each later call
 * swaps in the newly inflated binding.
 */
package app.ui.ad.compact

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.view.AdViewBinder
import app.databinding.widget.ResultCallback
import app.net.config.card.CardItem

open class AdStrategyA : AdViewBinder() {

    /**
     * Holds only the latest inflation, so getters always reflect the most recent getRoot call.
     */
    private var binding: ResultCallback? = null

    override fun getRoot(context: Context, parent: ViewGroup, item: CardItem): View {
        // The false flag leaves attaching to the caller; parent only supplies layout params.
        val inflated = ResultCallback.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

    override fun getLayoutId(): Int {
        return R.layout.si
    }

    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getLogoView(): ImageView? {
        return binding?.logoView
    }

    override fun getMarkView(): View? {
        return binding?.markView
    }

    override fun getCloseView(): View? {
        return binding?.closeView
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun getActionButtonView(): TextView? {
        return binding?.actionButton
    }
}
