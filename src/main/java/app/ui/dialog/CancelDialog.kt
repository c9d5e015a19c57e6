/*
 * Shows a cancelable dialog with a custom view whose button cancels it; the singleton holds no
 * state, and instance returns the object itself.
 */
package app.ui.dialog

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog

object CancelDialog {
    val instance: CancelDialog get() = this

    fun showDialog(context: Context) {
        val binding = View.inflate(context, R.layout.ql8, null)
        val button = binding.findViewById<View>(R.id.z7q) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(binding)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()
        // The listener needs the created dialog, so it is attached after create; the back key also
        // cancels because setCancelable is true.
        button.setOnClickListener { onCancelClick(dialog, it) }

    }

    private fun onCancelClick(dialog: AlertDialog, v: View) {
        dialog.cancel()
    }


}
