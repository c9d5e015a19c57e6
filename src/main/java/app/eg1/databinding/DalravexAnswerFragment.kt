/*
 * Runs a step-by-step question screen backed by QuizViewModel. initView clears the question list
 * and loads questions on an IO coroutine, and button clicks move the question index. LiveData
 * observers copy the index, question title, finish flag, picked result and current step into three
 * view groups. Step 0 shows the questions, step 1 plays the in-progress animation and step 2 shows
 * the end panel.
 */
package app.eg1.databinding

import android.annotation.SuppressLint
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.binding.logging.core.printer.Logger
import app.fragment.AppHolder
import app.core.data.databinding.FragmentBinding
import app.eg1.ui.base6.BaseBindingFragment
import app.eg1.ui.ext.bindClick
import app.eg1.ui.ext.show
import app.torch.viewmodel2.BaseViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/common/dalravex/answer")
class DalravexAnswerFragment : BaseBindingFragment(R.layout.fragment_dalravex_answer) {

    /**
     * Reads the base class's mViewModel as QuizViewModel, the type that createViewModel returns.
     */
    val viewModel: QuizViewModel get() = mViewModel as QuizViewModel
    private val binding: FragmentBinding get() = mBinding as FragmentBinding

    /**
     * ViewModelProvider(this) scopes the quiz state to this fragment rather than to the activity.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get(QuizViewModel::class.java)

    override fun getStatusBarLight(): Boolean? {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        viewModel.indexLiveData.observe(viewLifecycleOwner) {
            // The index is zero-based, so the label adds one: index 0 shows "1".
            binding.startRoot.indexText.text = "${it + 1}"
            // The previous button is hidden on the first question, so the pre handler is normally
            // not reached at index 0.
            binding.startRoot.pre.visibility = if (it <= 0) View.GONE else View.VISIBLE
        }

        viewModel.currentQuestion.observe(viewLifecycleOwner) {
            binding.startRoot.titleText.text = it.title
        }

        viewModel.finishedLiveData.observe(viewLifecycleOwner) {
            // The step < 1 guard keeps a repeated finished=true, such as the last value LiveData
            // re-delivers to a new observer, from replaying step 1 or moving back from step 2. A
            // null step counts as 0.
            if (it && (viewModel.stepLiveData.value ?: 0) < 1) {
                viewModel.stepLiveData.value = 1
                if (AppHolder.debugEnabled) {
                    Logger.notice("component", "finish -----")
                }
            }
        }

        // Fills the six end-panel text views, each from one property of the picked item.
        viewModel.randomPick.observe(viewLifecycleOwner) {
            binding.endRoot.run {
                fourthText.text = it.xg
                sixthText.text = it.zb
                fifthText.text = it.xgtd
                thirdText.text = it.sjs
                firstText.text = it.njs
                secondText.text = it.ssgz
            }
        }


        viewModel.stepLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Step 0 leaves the start view as it is.
                0 -> {}
                1 -> {
                    binding.startRoot.starView.visibility = View.GONE
                    binding.ingRoot.ingView.show()
                    binding.ingRoot.ingAnim.playAnimation()
                    binding.ingRoot.ingAnim.addAnimatorListener(AnimationEndListener(this@DalravexAnswerFragment))
                }
                2 -> {
                    binding.ingRoot.ingView.visibility = View.GONE
                    binding.endRoot.endView.show()
                }
            }
        }
    }

    override fun initView() {
        viewModel.questions.clear()
        // The load runs on Dispatchers.IO inside viewModelScope, so it outlives view recreation
        // and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadQuestionsCoroutine(viewModel).run()
        }
    }

    override fun initData() {
        // Confirm and cancel both only advance with nextQuestion, so no choice is recorded here.
        binding.startRoot.sure.bindClick {
            viewModel.nextQuestion()
        }
        binding.startRoot.cancel.bindClick {
            viewModel.nextQuestion()
        }
        binding.startRoot.pre.bindClick {
            viewModel.run {
                // Example: from index 2, pressing back moves to index 1, shows questions[1] and
                // posts 1, which the label shows as "2". From index 0 the index becomes -1 and is
                // reset to 0, and no view is updated.
                index--
                if (index < 0) {
                    index = DEFAULT_INDEX
                } else {
                    currentQuestion.value = questions[index]
                    // currentQuestion is set synchronously but the index is posted, so the title
                    // can change slightly before the index label does.
                    indexLiveData.postValue(index)
                }
            }
        }

        // Back finishes the whole activity rather than popping this fragment.
        binding.back.setOnBackClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * The index that the pre handler falls back to when it steps back past the first question.
         */
        private const val DEFAULT_INDEX: Int = 0
    }
}
