package app.eg1.databinding

import android.enneagram.quiz.R
import androidx.lifecycle.ViewModelProvider
import app.router.callback.FunNavigator
import app.eg1.base.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.core.data.databinding.ImageViewBinding
import com.didi.drouter.annotation.Router

/**
 * This path matches the label returned by DalravexServiceImpl.
 */
@Router(path = "/common/cp/dalravex_1")
class DalravexActivity : BaseBindingFragment<ImageViewBinding>(R.layout.mz9) {
    override val statusBarLight: Boolean
        get() = true

    override fun initView() {

    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes this QuizViewModel to this fragment, so other screens get their
        // own instance.
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    override fun onViewReady() {
        FunNavigator.bindClick(mBinding.imageView) {
            // 跳转至回答界面
            FunNavigator.navigate(it.context, "/common/dalravex/answer")
        }
    }
}
