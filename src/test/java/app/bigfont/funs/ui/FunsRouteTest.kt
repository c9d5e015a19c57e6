package app.bigfont.funs.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding4.ui.binding.ImageTextBinding
import app.databinding4.ui.binding.RecyclerToolbarBinding
import androidx.databinding.DataBindingUtil
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route /bigFont/cp/funs_1 opens the fun-tool list: five tools shown as rows, each naming the route it opens. */
@RunWith(RobolectricTestRunner::class)
class FunsRouteTest {
    @Test
    fun funsRouteListsTools() {
        RouterStore.checkAndLoad("host", false)
        DRouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build("/bigFont/cp/funs_1").start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment is FunsFragment)
        val page = fragment as FunsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/bigFont/funs/sos", "/bigFont/funs/sgd", "/bigFont/funs/jd", "/bigFont/funs/pmd", "/bigFont/funs/cd"),
            page.funsAdapter.data.map { it.path })
        val list = page.rootView<RecyclerToolbarBinding>().recyclerView
        assertEquals(5, list.childCount)
        assertEquals("SOS", DataBindingUtil.getBinding<ImageTextBinding>(list.getChildAt(0))!!.textView.text.toString())
    }
}
