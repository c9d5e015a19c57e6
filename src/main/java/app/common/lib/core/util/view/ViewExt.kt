package app.common.lib.core.util.view

import android.view.View
import android.widget.ImageView

/** Hides an image view (the loading page's placeholder image once its ad shows). */
fun ImageView.hideImage() {
    visibility = View.GONE
}
