/*
 * Shows playlist items as list rows, each with the item's icon and title over a background color
 * chosen by the item's numeric type. onCreateViewHolder creates the rows, and ItemViewHolder.bind
 * fills them. bind first applies the item's own icon and title, then lets the type branch override
 * the background, the title or the icon. Each holder registers one throttled click handler when it
 * is built; on a click it looks up the item at the row's current position and passes it to the
 * adapter's listener, if one is set.
 */
package app.ui.adapter2

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binder.device.ResourceHelper
import app.clicks.onThrottledClick
import app.codec.Base64Decoder
import app.playlist.items.model.PlaylistItem
import app.torch.TorchController
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.binding.ScaledLayoutBinding
import com.x.t.NativeStrings
import ext.image.view.loadImage

class ItemAdapter : BaseBindingAdapter<PlaylistItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.t38, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder<PlaylistItem, ScaledLayoutBinding>(itemView) {
        override fun bind(item: PlaylistItem) {
            // The icon and title are set before the branch for every type, so a branch that sets
            // nothing else keeps them; for example, type 611 only changes the background and still
            // shows the item's own title.
            binding.icon.loadImage(item.getIcon())
            binding.title.text = item.getTitle()

            // Every branch, including else, passes its decoded text to Color.parseColor, which
            // throws IllegalArgumentException for text it cannot parse, so binding that row fails.
            when (item.getType()) {
                101 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(android.graphics.Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 124)))
                }
                102 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 239)))
                }
                105 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 215)))
                }
                104 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 159)))
                }
                107 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 205)))
                }
                108 -> {
                    binding.title.text = item.getTitle()
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 64)))
                }
                111 -> {
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 183)))
                }
                211 -> {
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 102)))
                }
                311 -> {
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 252)))
                }
                411 -> {
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 186)))
                }
//                플래시라이트
                511 -> {
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 227)))

                    // The torch state is read only when the row is bound, so a torch toggle
                    // changes the icon only after this row is bound again. With the torch off, the
                    // item icon loaded above is replaced by R.drawable.rq4.
                    if (TorchController.isTorchOn) {
                        binding.icon.loadImage(item.getIcon())
                    } else {
                        binding.icon.loadImage(R.drawable.rq4)
                    }
                }
                611 -> {
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 18)))
                }
                711 -> {
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 10)))
                }
                811 -> {
                    binding.background.setBackgroundColor(Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 69)))
                }

                else -> {
                    // Any type not listed, for example 999, has its item title replaced by the
                    // text of R.string.z_r.
                    binding.title.text = ResourceHelper.getString2(R.string.z_r)
                    binding.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 43)))
                }
            }
        }

        init {
            // The handler is registered once per holder here rather than in bind, so rebinding a
            // recycled holder adds no extra handlers. The listener is read on each click, so a
            // listener set after the holder is created still receives clicks.
            itemView.onThrottledClick { view ->
                onItemClickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items[pos] as PlaylistItem
                    listener.onItemClick(view, pos, item)
                }
            }
        }
    }
}
