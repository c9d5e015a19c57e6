/*
 * Hosts a routed child fragment. On first resume it asks ComponentManager for a fragment by a
 * decoded key and adds it into the frame container. The view model is shared at activity scope.
 */
package dalravex.tab

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.fragment.FragmentUtils
import app.component.manager.ComponentManager
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.torch.viewmodel2.TorchViewModel
import app.core.codec.text.decode.StringDecoder
import app.ui.mapper.frame.FrameBinding
import com.didi.drouter.annotation.Router

@Router(path = "/common/dalravex/tab")
class DalravexTabFragment : BaseBindingFragment(R.layout.l8r) {

    override fun initView() {}

    override fun onFirstResume() {
        // Throws ClassCastException if the inherited binding is not a FrameBinding.
        val binding=binding as FrameBinding
        val fragment=ComponentManager.loadFragment(StringDecoder.decode(byteArrayOf(), 29))
        // When no fragment is found, the frame simply stays empty.
        if (fragment != null) {
            FragmentUtils.addFragment(childFragmentManager, binding.frameLayout.id, fragment)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to requireActivity, so the instance is shared with the activity and fails if no
        // activity is attached.
        return ViewModelProvider(requireActivity()).get(TorchViewModel::class.java)
    }

}
