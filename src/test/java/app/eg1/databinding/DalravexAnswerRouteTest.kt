package app.eg1.databinding

import android.view.View
import app.core.data.databinding.FragmentBinding
import app.bigfont.showRoute
import app.fragment.AppHolder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The route /common/dalravex/answer opens the quiz; answering every question shows a stored result. */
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
    }
}
