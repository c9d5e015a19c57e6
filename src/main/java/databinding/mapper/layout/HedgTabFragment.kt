/*
 * Follows the dalravex tab's hosting pattern, but with a FrameLayoutBinding and a different
 * decoded key. On first resume the loaded fragment, if any, goes into the frame container, and the
 * view model comes from the activity scope.
 */
package databinding.mapper.layout

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.fragment.FragmentUtils
import app.component.manager.ComponentManager
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.torch.viewmodel2.TorchViewModel
import app.core.codec.text.decode.StringDecoder
import databinding.layout.bindings.FrameLayoutBinding
import com.didi.drouter.annotation.Router

@Router(path="/common/hedg/tab")
class HedgTabFragment : BaseBindingFragment(R.layout.yhf) {
    override fun initView() {

    }

    override fun onFirstResume() {
        // Throws ClassCastException unless the inherited binding is a FrameLayoutBinding.
        val binding=binding as FrameLayoutBinding
        val fragment= ComponentManager.loadFragment(StringDecoder.decode(byteArrayOf(), 254))
        // Only the following add is guarded, so a null fragment adds nothing.
        if (fragment!=null)
            FragmentUtils.addFragment(childFragmentManager,binding.frameLayout.id,fragment)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(TorchViewModel::class.java)
    }



}
