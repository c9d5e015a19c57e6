package app.ui.ad.text.type

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.client.ui.ad.text.list.content.ContentFragment
import app.core.ui.ad.text.list.adapter.ItemAdapter
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder

/**
 * The card row adapter base (app.client.ui.ad.text.list.content.ContentFragment) as the ad text rows name it:
 * their holders give their views and result callback as properties.
 */
abstract class AdItemType : ContentFragment() {

    abstract class Holder<DB : ViewDataBinding>(view: View) : Companion2<DB>(view) {
        abstract val adapter: ItemAdapter<Resource<ServiceSessionHolder.UiSession>>
        abstract val titleView: TextView
        abstract val iconView: ImageView
        abstract val subtitleView: TextView?
        abstract val rootView: View
        abstract val container: ViewGroup
        abstract val actionView: View?
        abstract val footer: ViewGroup?

        override fun onAttachedCallback() = adapter
        override fun titleView() = titleView
        override fun iconView() = iconView
        override fun subtitleView() = subtitleView
        override fun contentContainer() = container
        override fun clickableView() = actionView
        override fun attachContainer() = footer
    }
}
