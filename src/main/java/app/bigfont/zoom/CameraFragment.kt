package app.bigfont.zoom

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.main.base.fragment.BaseBindingFragment
import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import app.zoom.binding.layout.FragmentZoomCameraPermissionBinding
import com.didi.drouter.annotation.Router

/**
 * The magnifier's camera permission page (layout wmy): its button asks for the camera permission
 * (CameraPermissionLambda with 1); a grant goes to the magnifier tab's ZoomViewModel, which then shows the zoom
 * screen. The magnifier tab (BaseFragment) asks for it by its route /big_font_zoom_per/home/path.
 */
@Router(path = "/big_font_zoom_per/home/path")
class CameraFragment : BaseBindingFragment<FragmentZoomCameraPermissionBinding, ZoomViewModel>(R.layout.wmy) {
    override fun getViewModel(): ZoomViewModel = ViewModelProvider(requireParentFragment())[ZoomViewModel::class.java]

    override fun initView() {
        val request = CameraPermissionLambda(this, requireContext())
        getBinding().actionButton.setOnClickListener { request(1) }
    }
}
