/*
 * Fragment base that adds loading dialog controls to CachedViewFragment and runs initViews before
 * initData. Each hide or show of the fragment runs the task returned by hiddenChangedTask.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import app.ui.base.common.CachedViewFragment
import app.ui.base.common.dialog.MessageDialog

/**
 * [CachedViewFragment]扩展了loading效果的Fragment
 */
abstract class LoadingFragment : CachedViewFragment() {

    //loading弹窗
    private val loadingDialog by lazy { MessageDialog(requireContext()) }

    private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }

    /**
     * 展示Loading
     */
    fun showLoading(msg: String = "") {
        // The first call builds the dialog with requireContext, which throws if the fragment is
        // detached. Later calls only update the message and show the dialog if it is hidden.
        loadingDialog.setMessage(msg)
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 关闭Loading
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 是否可取消
     */
    fun setCancelableOnTouchOutside(cancel: Boolean) {
        // Back events with repeat count 0 are consumed, so only outside touches can cancel the
        // dialog, and only when cancel is true.
        loadingDialog.setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        loadingDialog.setCanceledOnTouchOutside(cancel)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedTask().run()
    }

    override fun onStop2() {

    }

    override fun initObservers() {}

    override fun initialize() {
        // Views are set up before data loads, so initData can write to them.
        initViews()
        initData()
    }

    abstract fun initData()

    abstract fun initViews()

}
