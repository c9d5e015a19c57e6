// Shows a short toast with the application context.
package app.common.ui

import android.widget.Toast
import app.background.io.AppContextHolder

object ToastHelper {
    @JvmStatic
    fun showToast(text: CharSequence) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
