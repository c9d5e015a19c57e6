/*
 * Turns the screen into a light by raising the hosting activity's window brightness to full in
 * initView. The toolbar's navigation button finishes that activity, and the status bar is asked to
 * be light.
 */
package app.bigfont.funs

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.bigfont.common.ui.BaseBindingFragment
import app.torch.viewmodel2.BaseViewModel
import app.databinding4.FlashConfig
import app.databinding4.ui.binding.ToolbarFrameBinding
import com.didi.drouter.annotation.Router

@Router(path = "/bigFont/funs/pmd")
class PmdFragment : BaseBindingFragment(R.layout.qem) {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[FlashConfig::class.java]

    override fun getStatusBarLight(): Boolean = true

    override fun initView() {
        // 点亮 屏幕
        with(requireActivity().window) {
            val layoutParams = attributes
            layoutParams.screenBrightness = 1f
            // Assigning attributes back is what makes the window apply the new brightness;
            // changing the copy alone does nothing.
            attributes = layoutParams
        }
    }

    override fun initData() {
        rootView<ToolbarFrameBinding>().toolbar.setOnNavigationClick {
            requireActivity().finish()
        }
    }
}
