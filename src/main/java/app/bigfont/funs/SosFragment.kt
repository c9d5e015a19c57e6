package app.bigfont.funs

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bigfont.common.torch.TorchServiceHelper
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.databinding4.FlashConfig
import app.databinding4.ui.binding.ToolbarOnlyBinding
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/bigFont/funs/sos")
class SosFragment : BaseBindingFragment(R.layout.q_m) {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[FlashConfig::class.java]

    override fun getStatusBarLight(): Boolean = true

    override fun initView() {
        // Must be assigned before flashSequence is launched below, which runs on an IO thread in
        // the view lifecycle scope, so it stops when the view is destroyed.
        viewModel<FlashConfig>().flashHelper = TorchServiceHelper(viewLifecycleOwner)
        val vm = viewModel<FlashConfig>()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            vm.flashSequence()
        }
    }

    override fun initData() {
        rootView<ToolbarOnlyBinding>().toolbar.setOnNavigationClick { requireActivity().finish() }
    }
}
