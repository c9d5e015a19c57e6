package app.device

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.point.banner.DialogRegistry
import app.download.ui.LottieAnimationViewModel
import app.main.ui.binding.AdItemBinding
import app.ui.binding.ItemBinding5
import app.ui.loading.state.TypedValue2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The list page's registry shows the first row (type 0) as the clean item row and the others as ad rows, and a
 * tapped row whose item is granted marks the page's current item.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentEventHelperTest {
    @Test
    fun rowsFollowTheirTypeAndAGrantedTapMarksTheItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "list").commitNow()
        val item = DialogRegistry.instance.find(101)!!
        val viewModel = LottieAnimationViewModel()

        val registry = FragmentEventHelper.bindFragment(fragment, viewModel, {}, {})
        registry.items = listOf(TypedValue2(0, item), TypedValue2(1, item))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = registry }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertTrue(DataBindingUtil.getBinding<ItemBinding5>(list.getChildAt(0)) is ItemBinding5)
        assertTrue(DataBindingUtil.getBinding<AdItemBinding>(list.getChildAt(1)) is AdItemBinding)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the rows ignore taps within 500 ms of the clock's start
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, viewModel.currentItem.value)
    }
}
