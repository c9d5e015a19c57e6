/*
 * Builds a long-duration toast with an inflated custom view that shows the given text near the top
 * centre of the screen. The plain function delegates to the Context extension. The returned Toast
 * is not shown, so callers must call show().
 */
package app.ui.toast

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.ui.main.databinding.GridPickerBinding

object ToastUtil {
    /**
     * The extension compiles to a method taking the same Context and String parameters, so this
     * distinct JVM name prevents a signature clash.
     */
    @JvmName("showToastIn")
    fun showToast(context: Context, text: String): Toast = context.showToast(text)

    fun Context.showToast(text: String): Toast {
        return Toast(this).apply {
            val layoutInflater = LayoutInflater.from(this@showToast)
            // The y offset of 70 is in pixels below the top edge, with no horizontal offset.
            this.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 70)
            this.duration = Toast.LENGTH_LONG
            this.view = GridPickerBinding.inflate(layoutInflater).root.apply {
                findViewById<TextView>(R.id.ty).text = text
            }
        }
    }
}
