/*
 * Drives a strobe whose interval comes from a seek bar. initView attaches a TorchController to the
 * view model and starts runStrobe on a background dispatcher. Drags by the user write the interval
 * in milliseconds to delayMillis, and onViewReady observes that LiveData to show the value in
 * seconds.
 */
package app.bigfont.funs

import android.annotation.SuppressLint
import android.tkhctsio.lrctspower.R
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.base.fragment.BaseBindingFragment
import app.torch.lifecycle.TorchController
import app.fragment.AppHolder
import app.core.funs.FunVm
import app.databinding4.ui.binding.SeekBarPanelBinding
import app.logging.core.impl.util.log.Logger
import com.didi.drouter.annotation.Router
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Router(path = "/bigFont/funs/sgd")
class SeekFunActivity : BaseBindingFragment<SeekBarPanelBinding, FunVm>(R.layout.wmu) {
    override val statusBarLight = true

    override fun createViewModel(): FunVm {
        return ViewModelProvider(this)[FunVm::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        viewModel.delayMillis.observe(viewLifecycleOwner) {
            // Converts milliseconds to seconds rounded half-up to one decimal; for example 1250
            // becomes 1.25, then 1.3, shown as "1.3S".
            val time: Double =
                BigDecimal((it / 1000f).toDouble()).setScale(
                    1,
                    RoundingMode.HALF_UP
                ).toDouble()

            binding.valueText.text = time.toString() + "S"
        }
    }

    override fun initView() {
        // Assigned before the strobe coroutine is launched below.
        viewModel.flashHelper = TorchController(viewLifecycleOwner)
        // The loop runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.runStrobe()
        }
        // Set in code, so onProgressChanged sees fromUser false and delayMillis is not written
        // from this initial value.
        binding.seekBar.progress = 500
    }

    override fun initData() {
        binding.toolbar.setOnBackClick {
            requireActivity().finish()
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // 当进度条的值改变时的回调
                if (fromUser) {
                    // 根据需要更新闪光灯频率
                    val delay: Int = if (progress == 0) {
                        100
                    } else {
                        progress
                    }
                    if (AppHolder.debugEnabled) Logger.d("component", "timeBar  $progress")
                    // Triggers the observer in onViewReady, which redraws the seconds label.
                    viewModel.delayMillis.value = delay.toLong()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 当用户开始拖动进度条时的回调
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 当用户停止拖动进度条时的回调
            }
        })
    }
}
