/*
 * Holder base whose subclasses must supply bind, which the adapter calls for each item.
 */
package app.ui.holder

import android.view.View
import app.list.adapter.ListItemHolder

abstract class StringDecoder<T>(itemView: View) : ListItemHolder(itemView) {
    abstract fun bind(item: T)
}
