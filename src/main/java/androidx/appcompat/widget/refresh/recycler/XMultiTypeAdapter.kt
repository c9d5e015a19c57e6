// The news and history lists' adapter: a MultiType adapter over one list that pages replace or extend.
package androidx.appcompat.widget.refresh.recycler

import com.drakeet.multitype.MultiTypeAdapter

class XMultiTypeAdapter : MultiTypeAdapter() {
    val realList: MutableList<Any> = ArrayList()

    init {
        items = realList
    }

    fun setList(list: List<Any>?) {
        realList.clear()
        list?.let { realList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addList(list: List<Any>?) {
        if (list.isNullOrEmpty()) return
        val start = realList.size
        realList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
