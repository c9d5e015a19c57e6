/*
 * A fragment that lets the user choose a screen brightness scale, either from a preset list in a
 * RecyclerView or from a slider opened by the toolbar's right button. Both paths store the choice
 * in scale and call applyBrightness. If the app may write system settings, that writes the value
 * through ScreenBrightness; otherwise it opens the permission screen, and the launcher's callback
 * applies the stored scale on return. The panel is shown according to ScreenBrightness's
 * manual-change flag, and dismissing it clears that flag.
 */
package app.display.scale.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.picker.ScreenBrightness
import app.codec.Base64Decoder
import app.progress.adapter.ProgressAdapter
import app.settings.store.AdOpenType
import app.ui.base2.BaseBindingFragment
import app.ui.base3.ScaleViewModel
import app.ui.base3.ScaleViewModelFactory
import app.ui.binding.ItemListBinding
import com.x.t.NativeStrings
import kotlin.math.roundToInt

// 屏幕亮度调节页面,提供预设倍数列表和滑动条调节.
class ResultCallback : BaseBindingFragment<ItemListBinding, ScaleViewModel>() {

    companion object {
        private val ConfigState = Base64Decoder.decodeString(byteArrayOf(), 236)
    }

    private val actionView: ProgressAdapter by lazy { ProgressAdapter() }

    /**
     * Because this is lazy, the first entry reads the current brightness when the list is first
     * used in initData, where requireContext is valid; the other entries are fixed multipliers.
     */
    private val descriptionView: ArrayList<Float> by lazy {
        arrayListOf(ScreenBrightness.getBrightness(requireContext()), 1.6f, 1.4f, 1.3f, 1.2f, 1.0f)
    }

    /**
     * Shared by the list click, the slider and the permission callback, so the chosen value
     * survives the trip to the settings screen and back.
     */
    private var scale: Float = 1f

    // 从系统写入设置权限页返回后,若已获授权则应用亮度
    private val actionRow: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Checks the permission again on return, because the user may have left without
            // granting it; in that case nothing is applied.
            if (ScreenBrightness.canWriteSettings(requireContext())) {
                ScreenBrightness.setBrightness(requireContext(), scale)
            }
        }

    override fun getLayoutId(): Int = android.tkhctsio.lrctspower.R.layout.anm

    override fun createViewModel(): ScaleViewModel {
        return ViewModelProvider(this, ScaleViewModelFactory()).get(ScaleViewModel::class.java)
    }

    override fun initViews() {
        AdOpenType.setup()
    }

    override fun initData() {
        binding.toolbar.apply {
            setTitle(Base64Decoder.decodeString(byteArrayOf(), 182), android.tkhctsio.lrctspower.R.color.f_2)
            setBackIcon()
            showRightIcon()
            setTitleSize(18f)
            setContainerColor(android.tkhctsio.lrctspower.R.color.cp3)
            setActions(
                leftAction = { requireActivity().finish() },
                rightAction = { setSliderVisible(true) }, // 导航栏右按钮 → 显示滑动条
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = actionView
        actionView.setItems(descriptionView)

        setupListeners()
    }

    override fun clearViews() {}

    // 设置各组件的回调
    private fun setupListeners() {
        // 面板关闭回调 → 清除手动修改标记 + 隐藏面板
        binding.panel.setDismissCallback {
            ScreenBrightness.setManualChanged(false)
            setPanelVisible(false)
        }

        // 滑动条回调 → 转换为倍数 → 应用屏幕亮度
        binding.slider.setCallback { value ->
            setSliderVisible(false) // 隐藏滑动条

            // Values of zero or below are ignored. For example, a slider value of 80 gives a scale
            // of 0.8, which shows as "80%" after applyBrightness.
            if (value > 0) {
                scale = value / 100f
                applyBrightness()
                AdOpenType.setScaleText(NativeStrings.decodeString(byteArrayOf(), 5))
            }
        }

        // 预设倍数条目点击回调
        actionView.setOnItemClickListener { adapter, _, position ->
            scale = adapter.data[position] as Float
            // The adapter data comes from descriptionView, so each item is a Float; tapping 1.3f
            // applies a scale of 1.3.
            applyBrightness()
        }

        // 初始化面板可见性
        setPanelVisible(ScreenBrightness.isManualChanged())
    }

    private fun setPanelVisible(visible: Boolean) {
        binding.panel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSliderVisible(visible: Boolean) {
        binding.slider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 应用亮度倍数,无写入设置权限时先请求权限
    private fun applyBrightness() {
        if (!ScreenBrightness.canWriteSettings(requireContext())) {
            actionRow.launch(ScreenBrightness.createWriteSettingsIntent(requireContext()))
        } else {
            ScreenBrightness.setBrightness(requireContext(), scale)
            // The label is the scale as a rounded percentage, e.g. 1.35 × 100 = 135, giving
            // "135%".
            AdOpenType.setScaleText("${(scale * 100).roundToInt()}%")
        }
    }
}
