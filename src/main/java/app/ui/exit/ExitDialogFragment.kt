package app.ui.exit

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The exit dialog that the open mode's page item (app.fragment.mode.modes.open.AdError2) creates: the first commit
 * names it only by [create]. It asks whether to leave: its exit button closes the host activity, as the exit page
 * beside it ([LinkPromptFragment]) does; its cancel button dismisses the dialog.
 */
class ExitDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.exit_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.exit_confirm).setOnClickListener { requireActivity().finish() }
        view.findViewById<View>(R.id.exit_cancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun create(): ExitDialogFragment = ExitDialogFragment()
    }
}
