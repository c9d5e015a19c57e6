package app.core.ui.ad.text.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.client.ui.ad.text.list.content.ContentFragment
import app.core.data.callback.ResultCallback
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder

/**
 * The card list adapter base (app.client.ui.ad.text.list.content.ContentFragment, which renders an overlay's card)
 * under the name these adapters use; their holders name its views by getters.
 */
abstract class BaseListAdapter : ContentFragment() {

    abstract class BaseHolder<DB : ViewDataBinding>(view: View) : Companion2<DB>(view) {
        open fun getAdInitListener(): ResultCallback<Resource<ServiceSessionHolder.UiSession>>? = null
        open fun getTitleView(): TextView? = null
        open fun getIconView(): ImageView? = null
        open fun getSubtitleView(): TextView? = null
        open fun getDividerView(): View? = null
        open fun getContainerView(): ViewGroup? = null
        open fun getFooterView(): View? = null
        open fun getActionsView(): ViewGroup? = null

        override fun onAttachedCallback() = getAdInitListener()
        override fun titleView() = getTitleView()
        override fun iconView() = getIconView()
        override fun subtitleView() = getSubtitleView()
        override fun extraView() = getDividerView()
        override fun contentContainer() = getContainerView()
        override fun clickableView() = getFooterView()
        override fun attachContainer() = getActionsView()
    }
}
