// A MultiType row binder whose rows bind their item through a data-binding view holder and report taps to the
// binder's item-click listener (applicationAs).
package app.main.ui.base2.binding

import app.ui.base2.BindingAdapter

abstract class BaseBindingAdapter<T> : BindingAdapter<T>() {
    val applicationAs: OnItemClickListener<T>? get() = itemClickListener
}
