/*
 * Shows a confirmation dialog that the user cannot dismiss by back press or outside touch, with a
 * cancel button and a confirm button. createBinding inflates the layout, stores it in binding and
 * then attaches the button listeners. Each click reports a result code through setResultCode and
 * then dismisses the dialog.
 */
package app.download.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.ScreenMetrics
import app.download.ui.LottieAnimationViewModel
import app.ui.base5.BaseBindingFragment
import app.ui.binding.DialogLayoutBinding
import kotlin.math.roundToInt

/**
 * 确认弹窗。
 */
class ConfirmDialogFragment : BaseBindingFragment() {
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance;
     * lazy delays requireActivity until first access, when the fragment must be attached.
     */
    private val viewModel: LottieAnimationViewModel by lazy{
        ViewModelProvider(requireActivity()).get(LottieAnimationViewModel::class.java)
    }

    private lateinit var binding: DialogLayoutBinding

    /**
     * 初始化按钮事件监听器
     */
    private fun setupListeners() {
        binding.cancelButton.setOnClickListener(::onCancelClicked)
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
    }

    /** 设置对话框宽度（屏幕宽度的87%） */
    override fun getDialogWidth(): Int {
        val screenWidth = ScreenMetrics.screenWidth
        // For example, a 1080 px screen gives 1080 × 0.87 = 939.6, which rounds to 940 px.
        return (screenWidth * 0.87f).roundToInt()
    }

    /**
     * 创建并绑定DialogLayoutBinding
     *
     * @param inflater LayoutInflater
     * @param container 父容器
     * @return 配置完成的DialogLayoutBinding实例
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogLayoutBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, because setupListeners reads the lateinit binding
        // and would throw if it were still unset.
        setupListeners()

        return binding
    }

    override fun initData() {}

    /**
     * 取消按钮点击事件处理
     *
     * 设置返回值为-1（表示取消）并关闭对话框
     */
    private fun onCancelClicked(view: View) {
        setResultCode(-1)
        // Dismisses even if the fragment state has already been saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    /**
     * 确认按钮点击事件处理
     *
     * 设置返回值为-2（表示确认）并关闭对话框
     */
    private fun onConfirmClicked(view: View) {
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    // 静态工厂方法
    companion object {
        /**
         * 创建ConfirmDialogFragment实例
         */
        @JvmStatic
        fun newInstance(): ConfirmDialogFragment {
            val args = Bundle()
            val fragment = ConfirmDialogFragment()
            fragment.arguments = args
            // 设置为不可取消（用户必须选择选项）
            fragment.isCancelable = false
            return fragment
        }
    }
}
