// Makes the media view of a native ad whose SDK gives none: an image view showing the ad's picture.
package androidx.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.image.loader.ImageLoader

object MediaViewSupport {
    fun createView(context: Context, imageUrl: String, mode: Int, owner: LifecycleOwner?): View =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            if (imageUrl.isNotEmpty()) ImageLoader.getInstance().loadWithPlaceholder(this, imageUrl)
        }
}
