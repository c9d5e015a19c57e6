/*
 * Routes cleanup item clicks to the presenter of the given page.
 */
package app.cleanup.ui

import android.tkhctsio.lrctspower.R
import android.view.View
import app.constants.point.CleanupItem
import app.ui.base.BaseRecyclerAdapter

class ItemActionListener(private val page: CacheCleanPage) :
    BaseRecyclerAdapter.OnItemClickListener<CleanupItem> {

    override fun onItemClick(view: View, position: Int, item: CleanupItem) {
        // The id of the clicked child view picks the action: t9c asks for removal, and any other
        // view goes to onItemAction.
        if (view.id == R.id.t9c) {
            CacheCleanPage.presenterOf(page).onRemoveClick(item)
        } else {
            CacheCleanPage.presenterOf(page).onItemAction(item)
        }
    }
}
