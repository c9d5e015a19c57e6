// The container a session's ad card is drawn in: it takes the card's view and, where the ad's config gives them, its width and height.
package app.ui.image

import android.content.Context
import android.view.View
import android.view.ViewGroup

class RenderContainerView(context: Context) : AdImageView(context) {
    fun attachContent(view: View, width: Int, height: Int, mode: Int) {
        (view.parent as? ViewGroup)?.removeView(view)
        val params = LayoutParams(if (width > 0) width else LayoutParams.MATCH_PARENT, if (height > 0) height else LayoutParams.WRAP_CONTENT)
        addView(view, params)
    }
}
