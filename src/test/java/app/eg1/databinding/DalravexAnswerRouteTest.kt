package app.eg1.databinding

import android.view.View
import app.core.data.databinding.FragmentBinding
import app.bigfont.showRoute
import app.bigfont.shownInParentPage
import app.fragment.AppHolder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The route /common/dalravex/answer opens the quiz; answering every question shows a stored result, which a new view of the page keeps. */
@RunWith(RobolectricTestRunner::class)
class DalravexAnswerRouteTest {
    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun answeringAllQuestionsShowsAResult() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        val page = showRoute("/common/dalravex/answer") as DalravexAnswerFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<FragmentBinding>(page.requireView())!!
        waitFor { page.viewModel.currentQuestion.value != null }
        assertEquals(page.viewModel.questions[0].title, binding.startRoot.titleText.text.toString())
        repeat(page.viewModel.questions.size) { binding.startRoot.sure.performClick() }
        // Robolectric's window stays GONE, so the animation view is told it is shown, as on a device.
        binding.ingRoot.ingAnim.onVisibilityAggregated(true)
        waitFor { binding.endRoot.fourthText.text.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.endRoot.endView.visibility)
        assertEquals(View.GONE, binding.startRoot.starView.visibility)
        assertTrue(page.viewModel.dao.getAllResults().any { it.xg == binding.endRoot.fourthText.text.toString() })

        // A new view of the page (its view model kept) shows the same result, not the animation again.
        val shown = binding.endRoot.fourthText.text.toString()
        val fm = page.parentFragmentManager
        fm.beginTransaction().detach(page).commitNow()
        fm.beginTransaction().attach(page).commitNow()
        waitFor { page.viewModel.currentQuestion.value != null }
        val again = androidx.databinding.DataBindingUtil.getBinding<FragmentBinding>(page.requireView())!!
        assertEquals(View.VISIBLE, again.endRoot.endView.visibility)
        assertEquals(shown, again.endRoot.fourthText.text.toString())
    }

    /** The quiz start page's picture opens the answer page in the parent page. */
    @Test
    fun quizStartOpensAnswerPage() {
        val start = showRoute("/common/cp/dalravex_1") as DalravexActivity
        // The picture ignores taps within 500 ms of the clock's start, as of any earlier tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        androidx.databinding.DataBindingUtil.getBinding<app.core.data.databinding.ImageViewBinding>(start.requireView())!!.imageView.performClick()
        assertTrue(shownInParentPage() is DalravexAnswerFragment)
    }
}
