/*
 * Multitype item binder base that stores item click, long-click and inner-view click listeners and
 * inflates item views. Nothing here calls the listeners; subclasses decide when to fire them.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as BaseListAdapter

/**
 * 继承自[BaseListAdapter]的Adapter，提供条目点击事件
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {

    /**
     * 条目点击监听
     */
    var itemClickListener: OnItemClickListener<T>? = null

    /**
     * Has the same effect as assigning itemClickListener; passing null clears it.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    /**
     * 条目长点击监听
     */
    var itemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * 条目内部控件点击监听
     */
    var clickListener: View.OnClickListener? = null

    /**
     * Passes false for attachToRoot because RecyclerView attaches the returned view itself.
     */
    fun createItemView(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): View {
        return inflater.inflate(layoutId, parent, false)
    }

    /**
     * 条目点击事件
     */
    interface OnItemClickListener<T> {

        fun onItemClick(view: View, position: Int, item: T)

    }

    /**
     * 条目长点击事件
     */
    interface OnItemLongClickListener<T> {

        /**
         * Return true to mark the long click as consumed.
         */
        fun onItemLongClick(view: View, position: Int, item: T): Boolean

    }
}
