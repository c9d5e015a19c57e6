/*
 * Loads images through ImageLoader in two ways. View-bound calls go through loadWithCallback,
 * which builds a request from the view's context, lets the caller's lambda adjust it, applies
 * fitCenter and loads into the ImageView. Bitmap calls go through loadBitmapWithCallback, which
 * builds a bitmap request and reports to a ResultCallback. Each public override only chooses what
 * its lambda does: size override, placeholder and error images, crop and corner transforms, or a
 * preload or submit call. Every override returns true once the request is built, not when loading
 * ends.
 */
package app.image.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.tkhctsio.lrctspower.R
import android.widget.ImageView
import app.image.loader.ImageLoader2
import app.imageloader.context.AnimatorBuilder
import app.imageloader.context.ImageLoader
import app.imageloader.context.load.resource.bitmap.RoundedCorners
import app.imageloader.context.request.target.ImageTarget
import app.imageloader.context.request.transition.Transition
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import com.x.t.NativeStrings

class StringDecoder : ImageLoader2 {

    /**
     * The lambda gets the same builder for both parameters and runs before fitCenter and into, so
     * its settings are on the request when loading starts, and fitCenter is set after anything the
     * lambda set.
     */
    private fun loadWithCallback(
        imageView: ImageView,
        model: Any?,
        configure: (AnimatorBuilder<Drawable>, AnimatorBuilder<Drawable>) -> Unit) {
        val ilu= ImageLoader.with(imageView.context)
        val glide: AnimatorBuilder<Drawable> = ilu.load(model)
        configure(glide,glide)
        glide.fitCenter()
        glide.into(imageView)
    }

    // Zero resource ids fall back to the app's default image
    private fun applySizeAndPlaceholder(
        target: AnimatorBuilder<*>,
        maxWidth: Int,
        maxHeight: Int,
        placeholderRes: Int,
        errorRes: Int
    ) = target.run {
        // Size is overridden only when both bounds are positive; for example 300 by 0 skips the
        // override call entirely.
        if (maxWidth > 0 && maxHeight > 0) {
            override(maxWidth, maxHeight)
        }
        if(placeholderRes!=0){
            placeholder(placeholderRes)
        }else {
            placeholder(R.mipmap.e6h)
        }
        if(errorRes!=0){
            error(errorRes)
        }else {
            error(R.mipmap.e6h)
        }
    }

    /**
     * The callback can be called twice per load: first from onLoadStarted with a labelled value
     * from TaggedValue.create, then from onResourceReady with the bitmap wrapped by
     * TaggedValue.of.
     */
    private fun loadBitmapWithCallback(
        context: Context,
        model: Any?,
        callback: ResultCallback<TaggedValue<Bitmap>>,
        configure: (AnimatorBuilder<Bitmap>, AnimatorBuilder<Bitmap>) -> Unit
    ) {
        val glideImageLoader=ImageLoader.with(context)
        val builder = glideImageLoader.asBitmap().load(model)
        configure(builder,builder)
        builder.into(object : ImageTarget<Bitmap>() {
            // Clearing the load sends nothing to the callback.
            override fun onLoadCleared(placeholder: Drawable?) { }
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.accept(TaggedValue.of(resource))
            }

            override fun onLoadStarted(placeholderDrawable: Drawable?) {
                super.onLoadStarted(placeholderDrawable)
                callback.accept(TaggedValue.create(label = NativeStrings.decode(byteArrayOf(), 183)))
            }

        })
    }

    override fun loadInto(
        context: Context,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeholderRes:Int,
        callback: ResultCallback<TaggedValue<Bitmap>>
    ):Boolean {
        // Here placeholderRes is the value passed to RoundedCorners, and centerCrop is set before
        // that transform.
        loadBitmapWithCallback(context, path, callback) { target, preload ->
            if (maxWidth > 0 && maxHeight > 0) {
                target.override(maxWidth, maxHeight)
            }
            target.centerCrop()
            target.transform(RoundedCorners(placeholderRes))
        }
        return true
    }
    override fun loadIntoView(
        imageView: ImageView,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeholderRes:Int,
        errorRes: Int,
    ):Boolean{
        // preload is called on the builder inside the lambda, before loadWithCallback calls into
        // on the same builder.
        loadWithCallback(imageView, path) { target, preload ->
            applySizeAndPlaceholder(target, maxWidth, maxHeight, placeholderRes, errorRes)
            target.preload()
        }
        return true
    }
    override fun loadBitmap(
        context: Context,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        callback: ResultCallback<TaggedValue<Bitmap>>
    ):Boolean {
        // submit is called on the builder before loadBitmapWithCallback attaches its target with
        // into.
        loadBitmapWithCallback(context, path, callback) { target, preload ->
            if (maxWidth > 0 && maxHeight > 0) target.override(maxWidth, maxHeight)
            target.submit()
        }
        return true
    }
    override fun loadBitmapIntoView(
        imageView: ImageView,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeholderRes:Int,
        errorRes: Int,
    ):Boolean{
        // Same path as loadIntoView, with submit in place of preload.
        loadWithCallback(imageView, path) { target, preload ->
            applySizeAndPlaceholder(target, maxWidth, maxHeight, placeholderRes, errorRes)
            target.submit()
        }
        return true
    }
    override fun preloadImage(
        context: Context,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        callback: ResultCallback<TaggedValue<Bitmap>>
    ):Boolean {
        // Same path as loadBitmap, with preload in place of submit, and no placeholder or error
        // images are set.
        loadBitmapWithCallback(context, path, callback) { target, preload  ->
            if (maxWidth > 0 && maxHeight > 0) target.override(maxWidth, maxHeight)
            target.preload()
        }
        return true
    }
    override fun loadThumbnail(
        imageView: ImageView,
        path: Any,
        maxWidth: Int,
        maxHeight: Int,
        placeholderRes:Int,
        errorRes: Int,
        cornerRadius: Int,

    ):Boolean {
        // The centerCrop set here comes before the fitCenter that loadWithCallback sets
        // afterwards, and the corners use cornerRadius.
        loadWithCallback(imageView, path) { target, preload ->
            applySizeAndPlaceholder(target, maxWidth, maxHeight, placeholderRes, errorRes)
            target.centerCrop()
            target.transform(RoundedCorners(cornerRadius))
        }
        return true
    }
}
