/*
 * Shows each ServerEndpoint as a text row holding only its path, so bind just overwrites the label
 * on every reuse.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.recycler.adapter.BaseBindingAdapter
import app.ui.binding.TextRowBinding
import app.constants.point.ServerEndpoint

class TextRowAdapter : BaseBindingAdapter<ServerEndpoint>() {

    /**
     * Returns TextViewHolder instead of the broader RecyclerView.ViewHolder, which Kotlin accepts
     * as a covariant override.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): TextViewHolder {
        return TextViewHolder(inflater.inflate(R.layout.lhg, group, false))
    }

    inner class TextViewHolder(view: View) : BindingViewHolder<ServerEndpoint, TextRowBinding>(view) {
        override fun bind(data: ServerEndpoint) {
            binding.labelText.text = data.path
        }
    }
}
