/*
 * Base list adapter that inflates one layout, wraps it in a holder built by the subclass, and
 * attaches optional click, long-click, action and touch listeners to that holder. Listeners and
 * view IDs are stored by the setters and addIds, then read once in onCreateViewHolder, so they
 * must be set before any holder is created. Binding an item only calls the holder's bind and never
 * reattaches listeners.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.drakeet.multitype.ItemViewBinder as BaseListAdapter
import app.binder.listener.ItemActionListener
import app.binder.listener.ItemClickListener
import app.binder.listener.ItemLongClickHandler
import app.binder.listener.ItemTouchHandler
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.ui.holder.StringDecoder
import app.ui.view.ViewUtils

/**
 * RecyclerView 通用列表适配器基类，支持 ViewHolder 扩展与监听器绑定。
 *
 * 作用：统一处理点击/长按监听器的绑定逻辑。
 * 使用约束：子类必须实现 [createViewHolder]，并通过 [addIds] 注册需要监听的控件 ID。
 */
abstract class ResultCallback<T, VH : StringDecoder<T>>(
    @LayoutRes val adInitListener: Int
) : BaseListAdapter<T, VH>() {

    /**
     * Row-level listener, attached to the item view itself rather than to the registered IDs.
     */
    private var Strings: ItemActionListener? = null
    private var AdError2: ItemClickListener? = null
    private var filterWords: ItemLongClickHandler? = null
    private var ViewBinder: ItemTouchHandler? = null
    var longClickCallback: ((View, Int, T) -> Boolean)? = null
    var StyleConstants: ((View, Int, T) -> Unit)? = null
    /**
     * IDs of the child views that receive click and long-click listeners; it is a set, so an ID
     * added twice is registered once.
     */
    private val initStates = mutableSetOf<Int>()

    fun setItemClickListener(listener: ItemClickListener) {
        AdError2 = listener
    }

    fun setItemLongClickHandler(listener: ItemLongClickHandler) {
        filterWords = listener
    }

    fun setItemActionListener(listener: ItemActionListener) {
        Strings = listener
    }

    fun setItemTouchHandler(listener: ItemTouchHandler) {
        ViewBinder = listener
    }

    /**
     * 注册需要绑定监听器的控件 ID（点击/长按）。
     *
     * 作用：声明哪些子控件触发点击或长按事件。
     */
    fun addIds(@IdRes vararg ids: Int) {
        ids.forEach(initStates::add)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): VH {
        Logger.debugTagged(
            Base64Decoder.decodeString(byteArrayOf(), 163),
            Base64Decoder.decodeString(byteArrayOf(), 27)
        )
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(adInitListener, group, false)
        val viewHolder = createViewHolder(view)
        // Listeners are attached only here, once per holder, so a listener set later never reaches
        // holders that already exist.
        bindListeners(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.bind(item)
    }

    abstract fun createViewHolder(view: View): VH

    private fun bindListeners(holder: VH) {
        // Registered IDs that are not found in this layout are skipped rather than failing.
        AdError2?.let { clickListener ->
            initStates.forEach { id ->
                val target = ViewUtils.findViewByIdSafe(holder.itemView, id) ?: return@forEach
                if (!target.isClickable) target.isClickable = true
                // The position is read when the click fires, so a recycled holder reports its
                // current adapter position, not the one it had at creation.
                target.setOnClickListener { view ->
                    clickListener.onItemClick(holder, view, holder.adapterPosition)
                }
            }
        }
        filterWords?.let { longClickListener ->
            initStates.forEach { id ->
                val target = ViewUtils.findViewByIdSafe(holder.itemView, id) ?: return@forEach
                if (!target.isClickable) target.isClickable = true
                target.setOnLongClickListener { view ->
                    longClickListener.onItemLongClick(holder, view, holder.adapterPosition)
                }
            }
        }
        // A view keeps only one click listener, so this replaces any click listener set earlier in
        // this method on the item view.
        Strings?.let { actionListener ->
            holder.itemView.setOnClickListener { view ->
                actionListener.onItemAction(holder, view, holder.adapterPosition)
            }
        }
        ViewBinder?.let { touchListener ->
            holder.itemView.setOnLongClickListener { view ->
                touchListener.onItemTouch(holder, view, holder.adapterPosition)
            }
        }
    }
}
