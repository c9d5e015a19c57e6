package app.tabs.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val owner: TabLayoutBinder) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val position = tab.position
        // position indexes adapter.tabs directly, so both must keep the same order and
        // length.
        owner.tabView.logTabChange(position, owner.adapter.tabs[position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
