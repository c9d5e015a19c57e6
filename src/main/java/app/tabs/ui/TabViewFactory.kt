/*
 * Builds the custom view for one tab: a TabItemView filled with the icon, priority and title of
 * the given ComponentInfo.
 */
package app.tabs.ui

import android.content.Context
import app.lifecycle.callback.TriFunction
import app.ui.component.ComponentInfo
import com.google.android.material.tabs.TabLayout

object TabViewFactory: TriFunction<Any?, Any?, Any?, Any> {

    override fun apply(p1: Any?, p2: Any?, p3: Any?): Any {
        // The arguments are cast unchecked, so a wrong type throws ClassCastException.
        val context = p1 as Context
        val tab = p2 as TabLayout.Tab
        val tabData = p3 as ComponentInfo
        return TabItemView(context, null, 0).apply {
            mIcon = tabData.icon
            mResId = tabData.priority
            mName = tabData.title
        }
    }
}
