/*
 * Non-cancelable two-button dialog whose binding is created in createBinding and kept in a field.
 * onActivityCreated fills in the title and message and wires the buttons. Each button writes its
 * code into item, -1 for confirm and -2 for cancel, then dismisses the dialog.
 */
package app.permission.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base5.BaseBindingFragment
import app.ui.binding.ChoiceDialogBinding
import com.x.t.NativeStrings

class ChoiceDialogFragment : BaseBindingFragment() {

    /**
     * Set only by createBinding, which must run before onActivityCreated, or this lateinit read
     * throws.
     */
    private lateinit var binding: ChoiceDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // With false, the view is not added to container here, and the fragment framework attaches
        // it.
        val binding = ChoiceDialogBinding.inflate(
            inflater,
            container, false
        )
        this.binding = binding
        return binding
    }

    override fun clearViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog, so only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.titleText = NativeStrings.decode(byteArrayOf(), 25)
        binding.messageText = NativeStrings.decode(byteArrayOf(), 115)
        // The handlers get this fragment explicitly, and the clicked view is passed but not used.
        binding.confirmButton.setOnClickListener({
            onConfirmClicked(
                this, it
            )
        })
        binding.cancelButton.setOnClickListener({
            onCancelClicked(
                this, it
            )
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(): ChoiceDialogFragment {
            val fragment =
                ChoiceDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        private fun onConfirmClicked(
            fragment: ChoiceDialogFragment,
            view: View
        ) {
            // -1 is the same value as DialogInterface.BUTTON_POSITIVE
            fragment.item = -1
            // Dismissing with state loss allowed works even after the state has been saved, but
            // the dismissal may not survive a restore.
            fragment.dismissAllowingStateLoss()
        }

        private fun onCancelClicked(
            fragment: ChoiceDialogFragment,
            view: View
        ) {
            // -2 is the same value as DialogInterface.BUTTON_NEGATIVE
            fragment.item = -2
            fragment.dismissAllowingStateLoss()
        }
    }
}
