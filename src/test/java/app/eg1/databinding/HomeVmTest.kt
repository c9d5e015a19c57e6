package app.eg1.databinding

import app.fragment.AppHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The quiz loads its questions from the seeded database, steps through them to the end, and picks a stored result. */
@RunWith(RobolectricTestRunner::class)
class HomeVmTest {
    @Test
    fun answersAllQuestionsThenPicksAResult() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        val vm = HomeVm()
        runBlocking { LoadQuestionsCoroutine(vm).run() }
        ShadowLooper.idleMainLooper()
        assertEquals(vm.questions[0], vm.currentQuestion.value)
        repeat(vm.questions.size) { vm.nextQuestion() }
        assertEquals(true, vm.finishedLiveData.value)
        val pick = vm.dao.getAllResults().random()
        assertTrue(pick.xg.isNotEmpty())
    }
}
