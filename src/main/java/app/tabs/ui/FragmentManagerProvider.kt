/*
 * Function object that builds a new TabPagerAdapter from the owner activity's support fragment
 * manager on every call.
 */
package app.tabs.ui

import app.ui.tabs.binding.pager.TabPagerAdapter

class FragmentManagerProvider(private val owner: TabLayoutBinder) : () -> TabPagerAdapter {
    override fun invoke(): TabPagerAdapter {
        val ctx = owner.activity
        return TabPagerAdapter(ctx.supportFragmentManager)
    }
}
