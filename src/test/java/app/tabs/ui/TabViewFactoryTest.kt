package app.tabs.ui

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.component.ComponentAdapter
import app.ui.tabs.model.TabData
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tab host's tab view: the factory's TabItemView inflates layout n_1 through the app's binder mapper and shows the tab's title. */
@RunWith(RobolectricTestRunner::class)
class TabViewFactoryTest {
    @Test
    fun tabViewShowsTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tabs = TabLayout(activity)
        val tab = tabs.newTab()
        val card = ComponentAdapter(TabData(1, "cp:test", "Test", "Home", "desc", 0, 0, "/test"))
        val view = TabsConfig.instance.tabViewFactory.apply(activity, tab, card) as TabItemView
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        assertEquals("Home", view.findViewById<android.widget.TextView>(android.tkhctsio.lrctspower.R.id.tab_title).text.toString())
    }
}
