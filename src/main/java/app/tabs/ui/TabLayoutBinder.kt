/*
 * Fills a view pager and its tabs from the TabsView's default tab list. Each entry gets a fragment
 * from the router or, failing that, from a path lookup. Entries left without one are dropped, the
 * rest go to a lazily built pager adapter, and each tab then gets a factory-made custom view.
 */
package app.tabs.ui

import android.view.View
import androidx.fragment.app.Fragment
import viewmodel.livedata.GuardedActivity
import state.FragmentByPathObservable
import app.init2.AppHolder
import app.state.holder.LiveDataHolder
import app.log.core.level.LogLevel
import app.router.Router2
import app.ui.tabs.binding.pager.TabPagerAdapter
import kotlin.jvm.internal.Ref

class TabLayoutBinder(
    val activity: GuardedActivity,
    val tabView: TabsView,
    isSmooth: Boolean = false,
    initialIndex: Int = 0
) {
    val adapter by lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    val tabSelectedListener = TabSelectionListener(this)

    fun observeAuthStatus() {
        val handler = AuditStatusHandler(this)
        // Observes with the activity as lifecycle owner; any value that is not a Boolean reaches
        // the handler as null.
        LiveDataHolder.liveData.observe(activity, CallbackObserver { value: Any? -> handler(value as? Boolean) })
    }

    fun bindTabs() {
        val newData = tabView.getDefaultTabList()
        if (newData.isNullOrEmpty()) {
            // A null or empty list leaves the pager untouched and onSetupComplete uncalled.
            return
        }
        for (element in newData) {
            var fragment: Fragment? = null
            try {
                val ref = Ref.ObjectRef<Fragment?>()
                Router2.forUri(element.componentsData.path).navigate(
                    AppHolder.app,
                    FragmentRefObserver(ref)
                )
                // Holds whatever the observer put in ref during navigate, or null if it set
                // nothing.
                fragment = ref.element
            } catch (e: Exception) {
                LogLevel.Warn.log("TabsHelper", ("DRouter加载Fragment失败：" + e.message))
            }
            if (fragment != null) {
                element.fragment = fragment
                continue
            }
            // Fall back to resolving the fragment by its path; stays null when that fails too
            try {
                fragment = FragmentByPathObservable(element.componentsData.path).blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            element.fragment = fragment
        }
        val finalData = newData.toMutableList().apply {
            // The adapter's getItem uses !!, so only entries that have a fragment may reach it.
            removeAll { it.fragment == null }
        }
        if (tabView.getViewPager().adapter == null) {
            // The adapter is attached only once; later calls just refresh the same adapter.
            tabView.getViewPager().adapter = adapter
        }
        adapter.update(finalData)

        for (index in 0 until tabView.getTabLayout().tabCount) {
            tabView.getTabLayout().getTabAt(index)?.also {
                // The tab at index i takes its title and view from adapter entry i; the local
                // tabView below shadows the property.
                val tab = adapter.tabs[index]
                val tabView = TabsConfig.instance.tabViewFactory.apply(activity, it, tab) as View
                it.text = tab.title
                it.customView = tabView
            }
        }
        tabView.onSetupComplete()
    }
}
