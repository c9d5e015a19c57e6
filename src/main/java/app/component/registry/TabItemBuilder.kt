/*
 * Builds TabData for one configured Item: its type is mapped to a local tab id, and its length and
 * index fields are loaded as drawables forming one state-list icon.
 */
package app.component.registry

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat
import app.common.model.Item
import app.fragment.AppInject
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class TabItemBuilder(val factory: ComponentRegistry, val tabData: Item):ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Map the configured tab type to the local tab id; unknown types pass through
        val type = when (val itemType = tabData.type) {
            11001 -> 1301
            12007 -> 1207
            30003 -> 3003
            90003 -> 9003
            12003 -> 1203
            12004 -> 1204
            40001 -> 4001
            40002 -> 4002
            40003 -> 4003
            else -> itemType
        }
        // The icon shows length's drawable when active and index's drawable otherwise.
        return TabData(type, "", "", "", tabData.name,0,-1,tabData.title,getSelector(getDrawable(tabData.length), getDrawable(tabData.index)))
    }

    private fun getDrawable(resourceId: Int): Drawable? {
        // No theme is applied; an id with no matching resource makes ResourcesCompat throw.
        return ResourcesCompat.getDrawable(AppInject.app.resources, resourceId, null)
    }

    private fun getSelector(d1: Drawable?, d2: Drawable?): StateListDrawable {
        val bg = StateListDrawable()
        val pressedState = IntArray(1)
        pressedState[0] = android.R.attr.state_pressed
        bg.addState(pressedState, d1)

        val checkState = IntArray(1)
        checkState[0] = android.R.attr.state_checked
        bg.addState(checkState, d1)

        val selectState = IntArray(1)
        selectState[0] = android.R.attr.state_selected
        bg.addState(selectState, d1)

        // Added last because StateListDrawable picks the first matching set and the empty set
        // matches every state; d1 covers pressed, checked and selected.
        bg.addState(IntArray(0), d2)
        return bg
    }
}
