package app.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup built from a layout, full screen or wrapping its content, shown below an anchor; taps outside close it when cancelable. */
class AdOpenType private constructor(contentView: View, size: Int, cancelable: Boolean) : PopupWindow(contentView, size, size, cancelable) {

    fun show(anchor: View, x: Int, y: Int) = showAsDropDown(anchor, x, y)

    class Builder {
        private var cancelable = true
        private var fullScreen = false
        private var contentView: View? = null
        private var created: ((View, AdOpenType) -> Unit)? = null
        private var dismissed: (() -> Unit)? = null

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setLayout(context: Context, layoutId: Int) = apply { contentView = LayoutInflater.from(context).inflate(layoutId, null) }

        fun setFullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }

        fun onCreated(callback: (View, AdOpenType) -> Unit) = apply { created = callback }

        fun onDismiss(callback: () -> Unit) = apply { dismissed = callback }

        fun build(): AdOpenType {
            val view = contentView!!
            val size = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            val popup = AdOpenType(view, size, cancelable)
            dismissed?.let { onDismiss -> popup.setOnDismissListener { onDismiss() } }
            created?.invoke(view, popup)
            return popup
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
