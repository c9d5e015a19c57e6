/*
 * Builds RecyclerView rows from the plain_item layout. Its inner holder overrides only the
 * container, actions and listener getters, so title, subtitle, icon, divider and footer keep
 * whatever BaseHolder provides.
 */
package app.core.ui.ad.text.list.adapter

import android.tkhctsio.lrctspower.R
import app.core.ui.ad.databinding.PlainItemBinding
import app.core.data.callback.ResultCallback
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PlainItemAdapter(private val adInitListener: ResultCallback<Resource<ServiceSessionHolder.UiSession>>) : BaseListAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // RecyclerView attaches the row itself, hence attachToRoot false.
        val view = inflater.inflate(R.layout.plain_item, parent, false)
        return PlainItemHolder(view)
    }

    /**
     * Inner so every holder returns the adapter's one shared listener.
     */
    inner class PlainItemHolder(view: View) : BaseListAdapter.BaseHolder<PlainItemBinding>(view) {
        override fun getAdInitListener(): ResultCallback<Resource<ServiceSessionHolder.UiSession>> {
            return adInitListener
        }

        override fun getContainerView(): ViewGroup {
            return binding.container
        }

        override fun getActionsView(): ViewGroup {
            return binding.actions
        }
    }
}
