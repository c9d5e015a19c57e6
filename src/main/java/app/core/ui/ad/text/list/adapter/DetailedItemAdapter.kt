/*
 * Builds RecyclerView rows from the detailed_item layout, the fullest of these row types. The
 * adapter inflates one view per row and wraps it in an inner holder that maps all seven BaseHolder
 * getters to the binding: title and subtitle as separate text views, plus icon, divider,
 * container, footer and actions. Every holder of one adapter returns that adapter's single
 * listener.
 */
package app.core.ui.ad.text.list.adapter

import android.tkhctsio.lrctspower.R
import app.core.ui.ad.databinding.DetailedItemBinding
import app.core.data.callback.ResultCallback
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class DetailedItemAdapter(private val adInitListener: ResultCallback<Resource<ServiceSessionHolder.UiSession>>) : BaseListAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot stays false because RecyclerView adds the row to the parent itself; parent
        // is passed only so layout params resolve.
        val view = inflater.inflate(R.layout.detailed_item, parent, false)
        return DetailedItemHolder(view)
    }

    /**
     * Declared inner so it reads adInitListener straight from the enclosing adapter instance.
     */
    inner class DetailedItemHolder(view: View) : BaseListAdapter.BaseHolder<DetailedItemBinding>(view) {
        override fun getAdInitListener(): ResultCallback<Resource<ServiceSessionHolder.UiSession>> {
            return adInitListener
        }

        override fun getTitleView(): TextView {
            return binding.title
        }

        override fun getIconView(): ImageView {
            return binding.icon
        }

        override fun getSubtitleView(): TextView {
            return binding.subtitle
        }

        override fun getDividerView(): View {
            return binding.divider
        }

        override fun getContainerView(): ViewGroup {
            return binding.container
        }

        override fun getFooterView(): View {
            return binding.footer
        }

        override fun getActionsView(): ViewGroup {
            return binding.actions
        }
    }
}
