/*
 * A two-button confirmation dialog. It closes with result 0 when cancel is tapped and with result
 * 1 when sure is tapped.
 */
package app.fragment

import android.tkhctsio.lrctspower.R
import app.main.base.util.ClickUtils
import app.ui.base6.BaseDialogFragment
import app.zoom.binding.layout.ZoomDialogBindingBase

class ConfirmDialogFragment : BaseDialogFragment<ZoomDialogBindingBase>(R.layout.zqb) {

    override fun initView() {
        ClickUtils.setOnClick(mBinding.cancel) {
            dismissWithResult(0)
        }
        ClickUtils.setOnClick(mBinding.sure) {
            dismissWithResult(1)
        }
    }
}
