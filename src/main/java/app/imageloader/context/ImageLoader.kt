package app.imageloader.context

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Entry to Glide image requests for a context or a view. */
object ImageLoader {
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
    @JvmStatic fun load(view: ImageView): Request = Request(view)

    class Request(private val view: ImageView) {
        private var path: String? = null
        private var sizeMultiplier = 1f
        private var fade = false

        fun crossFade(): Request = apply { fade = true }
        fun path(path: String?): Request = apply { this.path = path }
        fun setAlpha(sizeMultiplier: Float): Request = apply { this.sizeMultiplier = sizeMultiplier }

        fun build(): AnimatorBuilder<Drawable> {
            val request = Glide.with(view).load(path).thumbnail(sizeMultiplier)
            return if (fade) request.transition(DrawableTransitionOptions.withCrossFade()) else request
        }
    }
}
