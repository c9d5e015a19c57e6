package app.databinding.bf

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.component.registry.ComponentRegistry
import app.databinding.bf.binding.HomeBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import app.init2.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tab registry finds the tool-box tab service (type 11001 as tab 1301), whose route opens the tool-box page. */
@RunWith(RobolectricTestRunner::class)
class ToolBoxTabRouteTest {
    @Test
    fun toolBoxTabOpensThroughItsRoute() {
        RouterStore.checkAndLoad("host", false)
        val app = RuntimeEnvironment.getApplication()
        AppHolder.init(app)
        DRouter.init(app)
        val tab = ComponentRegistry.instance.value.components.getValue(1301).createComponentsData()
        assertEquals("/tool_box/tab/home", tab.path)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build(tab.path).start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment is HomeFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((fragment as HomeFragment).binding is HomeBinding)
    }
}
