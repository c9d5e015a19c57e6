/*
 * Hosts one child fragment in container R.id.dsq, chosen by camera permission state held in a
 * shared ZoomViewModel. onResume posts the result of a live permission check into
 * cameraPermissionGranted. The observer set up in initView reacts by loading the zoom-screen route
 * when the permission is granted, or the permission route when it is not.
 */
package app.bigfont.zoom

import android.content.pm.PackageManager
import android.tkhctsio.lrctspower.R
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.main.base.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.zoom.binding.layout.FrameBindingBase
import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import app.fragment.FragmentUtils
import com.didi.drouter.annotation.Router

@Router(path = "/big_font_content_01/home/path")
class BaseFragment : BaseBindingFragment(R.layout.m7_) {
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ZoomViewModel::class.java)
    }

    override fun initView() {
        (getViewModel() as ZoomViewModel).containerId.postValue(R.id.dsq)
        (getViewModel() as ZoomViewModel).cameraPermissionGranted.observe(this) {
            // A null value is skipped, so no child is shown until true or false arrives.
            if (it != null) {
                //获取fragment
                val ctx = (getBinding() as FrameBindingBase).root.context
                val fragment = if (it) {
                    FragmentUtils.createFragment(ctx, "/big_font_zoom_screen/home/path")
                } else {
                    FragmentUtils.createFragment(ctx, "/big_font_zoom_per/home/path")
                }
                fragment?.run {
                    // commitAllowingStateLoss lets the swap run even after state is saved, at the
                    // cost of it not being restored.
                    this@BaseFragment.childFragmentManager.beginTransaction().apply {
                        // An already added fragment is only shown; otherwise replace swaps it into
                        // R.id.dsq, removing whichever child held that container.
                        if (isAdded)
                            show(this@run)
                        else
                            replace(R.id.dsq, this@run)
                    }.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val ctx = (getBinding() as FrameBindingBase).root.context
        (getViewModel() as ZoomViewModel).run {
            // Once the value is true the check is skipped, so a grant is never re-posted; false or
            // null re-checks on every resume, so a grant made elsewhere switches to the zoom
            // screen.
            if (cameraPermissionGranted.value != true) {
                cameraPermissionGranted.postValue(
                    ContextCompat.checkSelfPermission(ctx, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                )
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
