/*
 * Base dialog fragment that shows a data-binding layout in a transparent, full-window dialog the
 * user cannot cancel. onCreateDialog builds the inner FullScreenDialog when a context is
 * available, onCreateView inflates mBinding, and onViewCreated calls the initView hook.
 * dismissWithResult passes an integer to a still-active observer of dismissResult before closing,
 * and onDestroy unbinds the layout.
 */
package app.ui.base6

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.torch.rx.DefaultLifecycleDisposable
import app.torch.rx.LifecycleAwareDisposable

open class BaseDialogFragment<B : ViewDataBinding>(
    private val layoutId: Int
) : AppCompatDialogFragment()  {

    val windowWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    val windowHeight: Int = WindowManager.LayoutParams.MATCH_PARENT
    lateinit var mBinding: B
    var dismissResult: LifecycleAwareDisposable<Int>? = null

    fun dismissWithResult(result: Int){
        if (dismissResult == null) {
            dismissResult = DefaultLifecycleDisposable(this)
        }

        // 把结果发给仍在订阅的观察者
        val emitter = dismissResult?.subscription?.emitter
        // The result reaches an observer only if one has subscribed and its emitter isn't
        // disposed; otherwise it is dropped, and the dialog still closes.
        if (emitter != null && !emitter.isDisposed()) {
            emitter.observer.onNext(result)
        }

        // Allowing state loss lets the dismiss go through even after the host has saved its
        // instance state.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // With no context, this falls back to the superclass dialog, which gets none of the
        // full-screen or non-cancel settings.
        return context?.run {
            // 背景透明，设定全屏样式
            FullScreenDialog(this, this@BaseDialogFragment.theme).apply {
                setCanceledOnTouchOutside(false)
                // Both the dialog and the fragment are marked non-cancelable, so back presses and
                // outside taps don't close it, and closing is left to code such as
                // dismissWithResult.
                setCancelable(false)
                isCancelable = false
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and clearing the owner stops the binding's observers from keeping a reference
        // to this fragment.
        mBinding.unbind()
        mBinding.lifecycleOwner = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    inner class FullScreenDialog(
        context: Context,
        themeResId: Int
    ) : AppCompatDialog(context, themeResId) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // windowWidth and windowHeight are both MATCH_PARENT, so the dialog window spans
                // the full screen.
                setLayout(windowWidth, windowHeight)
                setClipToOutline(true)
                addFlags(0x80000000.toInt())
            }
        }

        override fun onStart() {
            super.onStart()
            window?.apply {
                // Re-applied on every start, so content lays out under the status bar and, on P
                // and later, into a display cutout.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes = attributes.apply {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                // Zero decor padding keeps the layout reaching the window edges even if the dialog
                // theme adds padding.
                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
