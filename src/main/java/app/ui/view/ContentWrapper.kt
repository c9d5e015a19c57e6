package app.ui.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Frame that takes a view's place in its parent and holds it as its content. */
class ContentWrapper(context: Context) : FrameLayout(context) {
    var content: View? = null
}
