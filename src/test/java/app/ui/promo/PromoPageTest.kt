package app.ui.promo

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.splash.ads.FragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The prompt page reports its action button as result 1 and dismisses the prompt; a second tap reports nothing. */
@RunWith(RobolectricTestRunner::class)
class PromoPageTest {
    @Test
    fun actionButtonCompletesOnceAndDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int?>()
        val page = AdError2.create { _, done, result -> if (done == true) results.add(result) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val button = page.requireView().findViewById<View>(R.id.action_button)
        button.performClick()
        button.performClick()

        assertEquals(listOf<Int?>(1), results)
        assertTrue(ViewModelProvider(activity)[FragmentViewModel::class.java].state().dismissed)
    }
}
