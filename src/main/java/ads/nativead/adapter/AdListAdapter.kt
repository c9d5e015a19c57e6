package ads.nativead.adapter

import android.tools.power.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.common.clicks.onThrottledClick
import app.main.base.list.adapter.BaseBindingAdapter
import app.main.ui.binding.AdItemBinding
import app.ui.loading.state.TypedValue2
import util.view.image.ViewBackgroundHelper

class AdListAdapter : BaseBindingAdapter<TypedValue2>() {
  var enabled: Boolean = true

  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.item_ad, parent, false)
    return AdViewHolder(view)
  }

  inner class AdViewHolder(itemView: View)
    : BindingViewHolder<TypedValue2, AdItemBinding>(itemView) {

    init {
      // 整行点击
      itemView.onThrottledClick {
        applicationAs?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TypedValue2)
      }
      // 标题点击，回调同整行
      binding.title.onThrottledClick {
        applicationAs?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TypedValue2)
      }
    }

    override fun bind(item: TypedValue2) {
      val payload = item.payloadValue
      ViewBackgroundHelper.applyBackground(binding.icon, payload.iconRes)
      binding.title.setText(payload.config.viewFactory)
      binding.subtitle.setText(payload.config.subtitleLine)
      binding.description.setText(payload.config.descriptionLine)
    }
  }
}
