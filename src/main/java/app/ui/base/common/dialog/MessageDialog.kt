/*
 * Shows a centered dialog that sizes to its content and displays one optional text message.
 * setMessage always stores the text, and onCreate passes the stored text back through setMessage
 * once the text view exists. Because of that, the message can be set either before or after the
 * dialog is created.
 */
package app.ui.base.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.tkhctsio.lrctspower.R
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class MessageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var messageView: TextView? = null
    private var message: String? = null

    constructor(context: Context) : this(context, R.style.idk)

    /**
     * Before onCreate, messageView is null, so only the stored value changes. A null or empty
     * message hides the text view with GONE, so it takes no space in the wrap-content layout.
     */
    fun setMessage(message: String?) {
        this.message = message
        this.messageView?.let { tv ->
            if (!TextUtils.isEmpty(message)) {
                tv.text = message
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        }
    }

    /**
     * The window is made wrap-content and centered before the layout is inflated. The view is then
     * attached with centered wrap-content params.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // window attributes
        getWindow()?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        // inflate custom layout
        val view = View.inflate(getContext(), R.layout.abq, null)
        messageView = view.findViewById<TextView>(R.id.x6u)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        setContentView(view, params)

        // Applies any message that was set before the view existed.
        setMessage(message)
    }
}
