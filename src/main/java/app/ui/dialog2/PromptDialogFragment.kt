/*
 * Shows a prompt 311 dp wide with two text buttons; each button dismisses the prompt and then
 * fires onConfirm or onCancel. configureDialog turns off cancelling by outside taps and by Back,
 * so neither closes the prompt.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binder.device.DisplayUtils
import app.clicks.onThrottledClick
import app.ui.base5.BaseBindingFragment
import app.ui.layout.TextTripleBinding

class PromptDialogFragment : BaseBindingFragment() {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    private lateinit var binding: TextTripleBinding

    override fun getDialogWidth() = DisplayUtils.dpToPx(311f)

    override fun getFallbackHeight() = DisplayUtils.dpToPx(265f)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextTripleBinding {
        binding = TextTripleBinding.inflate(inflater, container, false)
        setupClickListeners()
        configureDialog()
        return binding
    }

    override fun initData() {}

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        binding.textFirst.onThrottledClick {
            // Each button dismisses first, then calls its optional callback; a null callback is
            // skipped.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
        binding.textSecond.onThrottledClick {
            dismissAllowingStateLoss()
            onCancel?.invoke()
        }
    }

    /**
     * 配置对话框行为（不可取消、拦截 Back 键）
     */
    private fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Consumes Back key events before the dialog's own handling sees them.
        dialog?.setOnKeyListener(BackKeyListener())
    }
}
