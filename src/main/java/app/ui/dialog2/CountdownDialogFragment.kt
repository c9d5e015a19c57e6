/*
 * Shows a card sized to the screen with a confirm button and a badge image, reporting taps through
 * two optional callbacks. The buttons are wired inside createBinding. If the cached string matches
 * a decoded value, the dialog dismisses itself and clears the cache before any listener is
 * attached. Otherwise each tap records a marker through PrefsEditor, and a positive cached long
 * fills the title.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.files.FileUtils
import app.cache.prefs.PrefsEditor
import app.clicks.onThrottledClick
import app.codec.Base64Decoder
import app.core.ScreenMetrics
import app.storage.repo.CacheRepository
import app.ui.base5.BaseBindingFragment
import app.ui.layout.ButtonCardBinding
import com.x.t.NativeStrings

class CountdownDialogFragment : BaseBindingFragment() {

    /**
     * Invoked on badge taps; unlike confirm, this tap leaves the dialog open.
     */
    var onAdClick: (() -> Unit)? = null
    var onSkipClick: (() -> Unit)? = null

    private lateinit var binding: ButtonCardBinding

    override fun getDialogWidth() = ScreenMetrics.getScreenWidth()

    override fun getFallbackHeight() = ScreenMetrics.getScreenHeight()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonCardBinding {
        binding = ButtonCardBinding.inflate(inflater, container, false)
        // setupButtons reads binding, so it must run after the assignment above.
        setupButtons()
        return binding
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun initData() {}

    /**
     * 配置按钮事件
     */
    private fun setupButtons() {
        // 缓存值匹配时直接关闭并清理
        if (CacheRepository.getString() == Base64Decoder.decodeString(byteArrayOf(), 248)) {
            // Dismissing with state loss allowed works even after state is saved; the return skips
            // listener setup and the title.
            dismissAllowingStateLoss()
            CacheRepository.clear()
            return
        }
        PrefsEditor.resetPair()
        binding.buttonConfirm.onThrottledClick {
            PrefsEditor.markClicked(NativeStrings.decodeString(byteArrayOf(), 32))
            // Dismisses before invoking the callback, so the callback runs while the dialog is
            // already closing.
            dismissAllowingStateLoss()
            onSkipClick?.invoke()
        }
        binding.imageBadge.onThrottledClick {
            PrefsEditor.markClicked(Base64Decoder.decodeString(byteArrayOf(), 40))
            onAdClick?.invoke()
        }
        // 数值大于 0 时显示标题
        val total = CacheRepository.getLong()
        // A total of zero or less hides the title. A positive total shows its formatted count plus
        // unit inside the R.string.icw template.
        if (total > 0) {
            binding.textTitle.visibility = View.VISIBLE
            binding.textTitle.text =
                getString(R.string.icw, FileUtils.formatByteCount(total) + FileUtils.unitFor(total))
        } else {
            binding.textTitle.visibility = View.GONE
        }
    }

}
