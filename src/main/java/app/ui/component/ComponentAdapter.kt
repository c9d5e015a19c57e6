/*
 * Presents a TabData as a ComponentInfo. Every getter reads componentsData each time it is called,
 * so assigning a new TabData changes all the values. Priority comes from tabResId.
 */
package app.ui.component

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.ui.tabs.model.TabData

class ComponentAdapter(var componentsData: TabData) : ComponentInfo {
    override val title: String get() = componentsData.tabName
    override val type: Int get() = componentsData.type
    override val priority: Int get() = componentsData.tabResId
    override val icon: Drawable? get() = componentsData.iconDrawable

    /**
     * Stays null until some caller assigns it, because nothing in this class creates a fragment.
     */
    var fragment: Fragment? = null
}
