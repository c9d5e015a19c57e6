/*
 * Forwards a click on a filter state entry to the page's presenter as a selection, ignoring the
 * view and position.
 */
package app.cleanup.ui

import android.view.View
import app.constants.point.FilterState
import app.ui.base.BaseRecyclerAdapter

class ItemClickListener(private val page: CacheCleanPage) :
    BaseRecyclerAdapter.OnItemClickListener<FilterState> {

    override fun onItemClick(view: View, position: Int, item: FilterState) =
        CacheCleanPage.presenterOf(page).onItemSelected(item)
}
