package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class StringDecoder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
