package permission.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shown when a permission is refused for good: the settings button opens this app's settings page. Either
 * button closes the dialog and reports false, as the permission is still refused.
 */
class ConfirmDialogFragment : DialogFragment() {
    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                report()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> report() }
            .create()
    }

    private fun report() {
        callback?.invoke(false)
        callback = null
    }

    /** Shows the dialog; [source] names who asked, for the log. */
    fun show(manager: FragmentManager, tag: String, source: String) {
        Log.d(TAG, "confirm dialog for $source")
        show(manager, tag)
    }

    companion object {
        private const val TAG = "ConfirmDialogFragment"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        fun newInstance(title: String, message: String, callback: (Boolean) -> Unit) = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
            }
            this.callback = callback
            isCancelable = false
        }
    }
}
