/*
 * Shows a consent dialog that cannot be cancelled, sized to a fraction of the screen width and
 * bound to a PrivacyViewModel shared at activity scope. Once the activity is created, the view
 * model loads its content and links in two text views become clickable. Confirm needs the checkbox
 * ticked first. Agreeing sends an event, sets RESULT_OK, stores the current time in two places,
 * releases navigation and dismisses the dialog. Cancelling sends a different event, sets result
 * code -2 and dismisses.
 */
package app.consent.ui

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.ActionTracker
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.AdError2
import app.core.ScreenMetrics
import app.databinding2.ScaledLayoutBinding
import app.databinding2.settings.MmkvSettings
import app.internal.util.NavigationFacade
import app.log.LogFormatter
import app.ui.base5.BaseBindingFragment
import com.x.t.NativeStrings
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class ConsentDialogFragment : BaseBindingFragment() {

    private lateinit var binding: ScaledLayoutBinding

    /**
     * Because the view model is scoped to requireActivity, other fragments in the same activity
     * get the same instance; the lazy delegate waits to look it up until first use, after the
     * fragment is attached.
     */
    private val viewModel: PrivacyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PrivacyViewModel::class.java)
    }

    override fun getDialogWidth(): Int {
        // For example, a screen 1080 pixels wide gives 928.8, which rounds to 929.
        return (ScreenMetrics.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ScaledLayoutBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener { confirmAgreement() }
        binding.cancelButton.setOnClickListener { handleCancelClick(it) }
        return binding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button and touches outside the dialog do not close it, so only the two buttons
        // dismiss it.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.loadContent()
        binding.contentView.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
        val message = Base64Decoder.decode(byteArrayOf(), 253)
        val tag = NativeStrings.decode(byteArrayOf(), 198)
        LogFormatter.log(byteArrayOf(), 237, tag, message)
    }

    private fun proceedAfterAgreement() {
        Transmitter.sendMap(
            NativeStrings.decode(byteArrayOf(), 225),
            mapOf(NativeStrings.decode(byteArrayOf(), 63) to NativeStrings.decode(byteArrayOf(), 249))
        )
        setResultCode(Activity.RESULT_OK)
        // Taking the time once means both stores receive the same value.
        val now = System.currentTimeMillis()
        MmkvSettings.instance.putLongFourth(now)
        ActionTracker.setLongValue(now)
        NavigationFacade.release()
        // The state-loss variant still dismisses the dialog after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun handleCancelClick(view: View) {
        Transmitter.sendMap(
            NativeStrings.decode(byteArrayOf(), 151),
            mapOf(Base64Decoder.decode(byteArrayOf(), 110) to Base64Decoder.decode(byteArrayOf(), 161))
        )
        setResultCode(-2)
        this.dismissAllowingStateLoss()
    }

    private fun confirmAgreement() {
        // If the box is unchecked, only the toast appears; no event is sent and no result is set.
        if (!binding.agreeCheckbox.isChecked) {
            Toast.makeText(requireContext(), AdError2.AnalyticsTracker.getString(R.string.ls5), Toast.LENGTH_SHORT).show()
            return
        }
        proceedAfterAgreement()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConsentDialogFragment().apply { arguments = Bundle().apply {} }
    }

}
