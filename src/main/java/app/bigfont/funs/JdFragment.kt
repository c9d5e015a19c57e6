/*
 * Shows a screen whose background follows a color from the FlashConfig view model while that
 * model's colorBlink runs in the background. initView starts colorBlink on an IO coroutine, and
 * onViewReady observes the color and paints the toolbar layout with each value, so the two only
 * meet through the shared model. The toolbar's navigation button closes the hosting activity.
 */
package app.bigfont.funs

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.databinding4.FlashConfig
import app.databinding4.ui.binding.ToolbarLayoutBinding
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/bigFont/funs/jd")
class JdFragment : BaseBindingFragment(R.layout.gfs) {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[FlashConfig::class.java]

    override fun onViewReady() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel<FlashConfig>().color.observe(viewLifecycleOwner) {
            rootView<ToolbarLayoutBinding>().layout.setBackgroundColor(it)
        }
    }

    override fun initView() {
        val vm = viewModel<FlashConfig>()
        // Runs off the main thread in the view lifecycle scope, so the blinking stops when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            vm.colorBlink()
        }
    }

    override fun initData() {
        rootView<ToolbarLayoutBinding>().toolbar.setOnNavigationClick {
            requireActivity().finish()
        }
    }

    companion object {
        const val INDEX = 0
    }
}
