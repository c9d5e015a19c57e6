/*
 * Activity base that shows and hides one lazily created loading dialog and fixes the setup order.
 * initViews applies the layout through the overridable applyLayout and then calls initViews2.
 * State restore is passed on to initState.
 */
package app.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import app.core.BaseViewActivity
import app.ui.base.common.dialog.MessageDialog

abstract class LoadingActivity : BaseViewActivity() {

    //loading弹窗
    private val loadingDialog by lazy { MessageDialog(this) }

    /**
     * True for a back event with repeat count 0, either down or up. The key listener then consumes
     * it, so back does not close the dialog.
     */
    private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }

    /**
     * 关闭Loading
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initState(savedInstanceState: Bundle?)

    abstract fun initViews2()

    override fun initViews() {
        applyLayout()
        initViews2()
    }

    open fun applyLayout() {
        setContentView(getLayoutId())
    }

    /**
     * 是否可取消
     */
    fun setCancelableOnTouchOutside(cancel: Boolean) {
        // Installs the same back-key filter on every call; only the outside-touch flag depends on
        // cancel.
        loadingDialog.setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        loadingDialog.setCanceledOnTouchOutside(cancel)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        initState(savedInstanceState)
    }

    /**
     * 展示Loading
     */
    fun showLoading(msg: String? = "") {
        // The message is updated even while the dialog is showing, so repeated calls relabel the
        // open dialog instead of opening another.
        loadingDialog.setMessage(msg)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun initListeners() {}
}
