package app.ui.base5

import android.view.View

/** A binding dialog whose subclasses look their views up by id. */
abstract class AdOpenType<T : Any> : BindingDialogFragment<T>() {
    open fun clearFindViewByIdCache() {}

    open fun findViewById(i: Int): View? = view?.findViewById(i)
}
