// Toast helper the days-event input calls: shows a short toast.
package app.ui.base.context

import app.common.ui.ToastHelper

object StringDecoder {
    fun showToast(text: CharSequence) = ToastHelper.showToast(text)
}
