// Short toast of the reminder row's messages.
package app.core.common.toast

import app.common.ui.ToastHelper

fun showMessage(text: CharSequence) = ToastHelper.showToast(text)
