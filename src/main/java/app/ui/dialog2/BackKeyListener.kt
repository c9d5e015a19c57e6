/*
 * Returns true for every Back key event, so a dialog using it never handles Back.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(d: DialogInterface?, k: Int, e: KeyEvent?) = k == KeyEvent.KEYCODE_BACK
}
