/*
 * Handles taps in the feature grid by reading the tapped FunsEntity and passing its path to
 * FunNavigator with the tapped view's context.
 */
package app.bigfont.funs.ui

import android.view.View
import app.router.callback.FunNavigator
import app.ui.list2.FunsEntity
import app.observable.cache.provider.base.BaseEntityProvider
import app.observable.cache.provider.base.listener.ItemClickListener

object FunItemClickListener : ItemClickListener {

    // Opens the route stored in the clicked entry
    override fun onItemClick(adapter: BaseEntityProvider, view: View, position: Int) {
        // The cast assumes every row is a FunsEntity; any other type throws ClassCastException.
        val items = adapter.data[position] as FunsEntity
        FunNavigator.navigate(view.context, items.path)
    }

}
