package app.tabs.ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.component.registry.ComponentRegistry
import app.init2.AppHolder
import app.ui.component.ComponentAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A home card taken from the registry the code fills renders its card view: the factory's TabItemView inflates
 * layout n_1 through the app's binder mapper and shows the card's title and icon (the battery charge card, 30002).
 */
@RunWith(RobolectricTestRunner::class)
class TabViewFactoryTest {
    @Test
    fun registeredCardRendersItsView() {
        AppHolder.init(RuntimeEnvironment.getApplication())
        val card = ComponentRegistry.instance.value.components.getValue(30002).adapter as ComponentAdapter
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = TabLayout(activity).newTab()
        val view = TabsConfig.instance.tabViewFactory.apply(activity, tab, card) as TabItemView
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        assertEquals("充电", view.findViewById<TextView>(android.tkhctsio.lrctspower.R.id.tab_title).text.toString())
        assertNotNull(view.findViewById<ImageView>(android.tkhctsio.lrctspower.R.id.tab_icon).drawable)
    }
}
