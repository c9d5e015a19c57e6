/*
 * Lets the user pick a display scale from a preset list or a slider and applies it through
 * DisplayScaleHelper.setBrightness, showing the chosen value as a percentage. Each choice is
 * stored in scale and then goes through updateScale. If the app cannot write system settings,
 * updateScale opens the settings permission screen instead, and the result callback applies the
 * stored scale once permission is granted.
 */
package app.display.scale.ui

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.picker.DisplayScaleHelper
import app.codec.Base64Decoder
import app.progress.adapter.ProgressAdapter
import app.settings.store.AdOpenType
import app.ui.base2.BaseBindingFragment
import app.ui.base3.AdData
import app.ui.base3.AdViewModelFactory
import app.ui.binding.ItemListBinding
import com.kuaishou.adapter.IconToolbar
import com.x.t.NativeStrings
import kotlin.math.roundToInt

/**
 * Display scale fragment
 */
class ContentFragment : BaseBindingFragment<ItemListBinding, AdData>() {

    private val actionView by lazy { ProgressAdapter() }
    /**
     * The first entry is the value DisplayScaleHelper.getBrightness reads when the list is built,
     * followed by fixed presets from 1.6 down to 1.0.
     */
    private val descriptionView by lazy {
        arrayListOf(
            DisplayScaleHelper.getBrightness(requireContext()),
            1.6f,
            1.4f,
            1.3f,
            1.2f,
            1.0f
        )
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment starts. The permission is checked again on return, so nothing is applied if the
     * user declined.
     */
    private val actionRow = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (DisplayScaleHelper.canWriteSettings(requireContext())) {
            DisplayScaleHelper.setBrightness(requireContext(), scale)
        }
    }

    /**
     * The last chosen scale, shared by the click handlers, updateScale and the permission result
     * callback.
     */
    private var scale = 1f

    override fun getLayoutId(): Int = android.tkhctsio.lrctspower.R.layout.anm

    override fun initViews() {
        binding.toolbar.apply {
            setTitle(Base64Decoder.decode(byteArrayOf(), 36), R.color.f_2)
            showLeftIcon()
            showRightIcon()
            setTitleLeftMargin(13)
            hideLeftIcon(false)
            setTitleSize(18f)
            setContainerColor(R.color.cp3)
            // The first action closes the host activity and the second reveals the slider.
            setActions({
                requireActivity().finish()
            }, {
                setHintVisible(true)
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = actionView
        actionView.submitList(descriptionView)

        setupListeners()
    }

    private fun setupListeners() {
        actionView.setOnItemClickListener { adapter, _, position ->
            scale = adapter.data[position] as Float
            updateScale()
        }
        binding.overlay.setDismissCallback {
            DisplayScaleHelper.setManualChanged(false)
            setOverlayVisible(false)
        }
        // Slider values of zero or less are ignored. A value of 130 becomes scale 1.3.
        binding.slider.setCallback {
            setHintVisible(visible = false)
            if (it > 0) {
                scale = it / 100f
                updateScale()
                AdOpenType.setText(NativeStrings.decode(byteArrayOf(), 242))
            }
        }
        // The overlay starts visible only when DisplayScaleHelper.isManualChanged is set, and
        // dismissing it clears that flag.
        setOverlayVisible(DisplayScaleHelper.isManualChanged)
    }

    private fun setOverlayVisible(visible: Boolean) {
        binding.overlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setHintVisible(visible: Boolean) {
        binding.slider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateScale() {
        if (!DisplayScaleHelper.canWriteSettings(requireContext())) {
            val writeSettingsIntent = DisplayScaleHelper.createWriteSettingsIntent(requireContext())
            actionRow.launch(writeSettingsIntent)
        } else {
            DisplayScaleHelper.setBrightness(requireContext(), scale)
            // The label rounds the scale to a whole percent, so 1.3 is shown as "130%".
            AdOpenType.setText("${(scale * 100).roundToInt()}%")
        }
    }

    override fun initData() {
        AdOpenType.refresh()
    }

    override fun clearViews() {}

    override fun createViewModel(): AdData =
        ViewModelProvider(this, AdViewModelFactory())[AdData::class.java]

    companion object {
        private val TEXT = Base64Decoder.decode(byteArrayOf(), 164)
    }

}
