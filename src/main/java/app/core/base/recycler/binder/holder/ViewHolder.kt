// A list row's holder that binds one item.
package app.core.base.recycler.binder.holder

typealias ViewHolder<T> = app.ui.holder.StringDecoder<T>
