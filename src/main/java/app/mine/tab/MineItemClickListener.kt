package app.mine.tab

import android.view.View
import app.eg1.mine.model.MineEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A tapped mine row runs its entity's action. */
object MineItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as? MineEntity)?.action?.invoke()
    }
}
