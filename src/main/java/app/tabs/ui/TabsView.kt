/*
 * Contract a tab host implements: it supplies the TabLayout, ViewPager and default tabs, and
 * receives setup and tab-change callbacks.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.ui.component.ComponentAdapter

interface TabsView {
    fun onSetupComplete()
    fun logTabChange(position: Int, tab: ComponentAdapter)
    fun getTabLayout(): TabLayout
    fun getViewPager(): ViewPager
    fun getDefaultTabList(): List<ComponentAdapter>?
}
