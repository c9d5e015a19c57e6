/*
 * Generic base activity that makes the window draw edge to edge, inflates a data-binding layout
 * from the constructor's layout id, then hands control to the subclass through initView. The view
 * model is built lazily by createViewModel on the first read of viewModel, so nothing is created
 * until something asks for it. finishHandled records that the activity has paused while finishing.
 */
package app.ui.base6

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.torch.viewmodel2.BaseViewModel
import app.web.callback.Callback2
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    private val layoutId: Int
) : AppCompatActivity() {

    // =========================
    // ViewModel 处理（线程安全）
    // =========================
    private val viewModelLazy = lazy {
        createViewModel()
    }
    /**
     * Each read goes through the lazy, so createViewModel runs only on the first access; Kotlin's
     * default lazy is synchronized, so concurrent first reads still get one instance.
     */
    protected val viewModel: VM
        get() = viewModelLazy.value

    protected lateinit var binding: VB

    // =========================
    // 页面生命周期
    // =========================
    override fun onCreate(savedInstanceState: Bundle?) {
        val window: Window = window

        // 设置状态栏和底部导航栏透明
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content draw beneath the transparent status bar, and
        // LAYOUT_STABLE keeps the insets reported to the layout fixed as system bars show or hide.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 支持刘海屏/水滴屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // The window settings above are applied before super.onCreate and before setContentView,
        // so the first layout pass already uses them.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<VB>(this, layoutId)
        // With a lifecycle owner set, LiveData bound in the layout updates the views while the
        // activity is active.
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        val l = lifecycleListener.get()
        if(l != null){
            if(l is Callback2){
                l.onPause(this)
            }
        }
        // finishHandled only goes from false to true, on the first pause while finishing, and
        // nothing here resets it.
        if(this.isFinishing){
            if(!finishHandled){
                finishHandled = true
            }
        }
    }
    // 是否已处理 finish
    var finishHandled : Boolean = false

    private var lifecycleListener : AtomicReference<Any?> = AtomicReference(null)
    override fun onResume() {
        super.onResume()
        val l = lifecycleListener.get()
        if(l != null){
            if(l is Callback2){
                l.onResume(this)
            }
        }
    }
    // =========================
    // 子类需要实现
    // =========================

    /**
     * 初始化 View
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建 ViewModel（只调用一次）
     */
    protected abstract fun createViewModel(): VM
}
