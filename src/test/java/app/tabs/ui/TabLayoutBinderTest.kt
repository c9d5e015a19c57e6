package app.tabs.ui

import android.os.Looper
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.component.registry.ComponentRegistry
import app.databinding.bf.HomeFragment
import app.init2.AppHolder
import app.ui.component.ComponentAdapter
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import com.google.android.material.tabs.TabLayout
import viewmodel.livedata.GuardedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tab host's binder builds its pages from the registry's entries: the tool-box tab service's route gives its page
 * and a tab with the tab view; the camera card, whose route no file declares, is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class TabLayoutBinderTest {
    class Host : GuardedActivity(), TabsView {
        lateinit var tabs: TabLayout
        lateinit var pager: ViewPager
        var list: List<ComponentAdapter>? = null

        override fun setupContent() {
            tabs = TabLayout(this)
            pager = ViewPager(this).apply { id = android.R.id.list }
            setContentView(LinearLayout(this).apply { addView(tabs); addView(pager) })
        }

        override fun onSetupComplete() {}
        override fun logTabChange(position: Int, tab: ComponentAdapter) {}
        override fun getTabLayout(): TabLayout = tabs
        override fun getViewPager(): ViewPager = pager
        override fun getDefaultTabList(): List<ComponentAdapter>? = list
    }

    @Test
    fun bindsRoutedTabsAndDropsUnroutedCards() {
        RouterStore.checkAndLoad("host", false)
        val app = RuntimeEnvironment.getApplication()
        AppHolder.init(app)
        DRouter.init(app)
        val registry = ComponentRegistry.instance.value.components
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.list = listOf(1301, 400).map { registry.getValue(it).adapter as ComponentAdapter }
        val binder = TabLayoutBinder(host, host)
        host.tabs.setupWithViewPager(host.pager)
        binder.bindTabs()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binder.adapter.count)
        assertTrue(binder.adapter.getItem(0) is HomeFragment)
        assertEquals(1, host.tabs.tabCount)
        assertTrue(host.tabs.getTabAt(0)!!.customView is TabItemView)
    }
}
