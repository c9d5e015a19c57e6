// A list binder that inflates a layout and makes each row's holder: the list adapter base under the name the picker uses.
package app.core.base.recycler.binder.factory

typealias ContentFragment<T> = app.ui.adapter.ResultCallback<T, app.ui.holder.StringDecoder<T>>
