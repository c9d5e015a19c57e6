/*
 * Android data binding calls these adapters whenever the named layout attributes change, and each
 * one pushes the bound value straight into a view. They cover Glide image loading with crop or
 * corner transformations, visibility, selection and activation flags, theme-based text colors,
 * backgrounds chosen by enabled state, and vertical RecyclerView setup. The functions share no
 * state. Both Glide loaders log through Logger and skip the load if GlideApp.with throws for the
 * view.
 */
package app.transform

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.files.ThemeColorUtils
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.glide.GlideApp
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.x.t.NativeStrings

@BindingAdapter(
    value = [
        "imageFromUrl",
        "circleCrop",
        "placeHolder"
    ], requireAll = false
)
/**
 * A null or empty URL shows the placeholder and returns without calling Glide. The placeholder is
 * also used as the error image when a load fails.
 */
fun loadImage(view: ImageView, imageUrl: String?, corner: Boolean? = false, placeHolder: Drawable?) {
    if (imageUrl.isNullOrEmpty()) {
        view.setImageDrawable(placeHolder)
        return
    }

    // Any Throwable from GlideApp.with is caught and logged, and the image is left unchanged.
    val requestManager = try {
        GlideApp.with(view)
    } catch (t: Throwable) {
        Logger.errorException(Base64Decoder.decodeString(byteArrayOf(), 228) + t.message)
        return
    }
    requestManager.run {
        var requestBuilder = load(imageUrl)
        if (placeHolder != null) {
            requestBuilder = requestBuilder.placeholder(placeHolder).error(placeHolder)
        }
        (if (corner == true) {
            requestBuilder.circleCrop()
        } else {
            requestBuilder.centerCrop()
        }).into(view)
    }
}

/**
 * 设置ImageView图片资源
 * @param view ImageView
 * @param resId 图片资源
 */
@BindingAdapter("android:src")
fun setSrc(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("isSelected")
fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * 设置ImageView图片资源
 * @param view ImageView
 * @param bitmap 图片资源
 */
@BindingAdapter("android:src")
fun setSrc(view: ImageView, bitmap: Bitmap) {
    view.setImageBitmap(bitmap)
}

/**
 * 动态切换Visibility
 */
@BindingAdapter("isAnimGone")
fun setAnimGone(view: View, isGone: Boolean) {
    val goneStatus = if (isGone) View.GONE else View.VISIBLE
    // When the view is already in the target state, it returns early so that no transition is
    // started on the parent.
    if (view.visibility == goneStatus) {
        return
    }

    (view.parent as? ViewGroup)?.let { parent ->
        TransitionManager.beginDelayedTransition(parent)
    }
    view.visibility = goneStatus
}


@BindingAdapter("isDataHintColor")
fun setDataHintColor(view: TextView, isDataHint: Boolean) {
    if (isDataHint) {
        view.setTextColor(ThemeColorUtils.getPrimaryColor(view.context))
    } else {
        view.setTextColor(Color.parseColor(Base64Decoder.decodeString(byteArrayOf(), 254)))
    }
}

@BindingAdapter(value = ["bindVerticalLayout", "stackFromEnd"], requireAll = false)
fun RecyclerView.bindVerticalLayout(
    ad: RecyclerView.Adapter<*>?,
    stackFromEnd: Boolean = false
) {
    // A null adapter leaves the current layout manager, animator and adapter untouched.
    if (ad == null) return

    val layoutManager = LinearLayoutManager(context).apply {
        // With stackFromEnd true, items fill from the bottom of the list upward.
        this.stackFromEnd = stackFromEnd
    }
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    this.layoutManager = layoutManager
    this.itemAnimator = DefaultItemAnimator()
    this.adapter = ad
    this.overScrollMode = View.OVER_SCROLL_NEVER
}

@BindingAdapter(
    value = [
        "url",
        "circle",
        "corners",
        "leftTopCorners",
        "leftBottomCorners",
        "rightBottomCorners",
        "rightTopCorners",
        "defResId",
        "errResId",
        "thumbnail"
    ], requireAll = false
)
fun ImageView.loadImageWithCorners(
    url: String?,
    circle: Boolean = false,
    corners: Int = 0,
    leftTopCorners: Int = 0,
    leftBottomCorners: Int = 0,
    rightBottomCorners: Int = 0,
    rightTopCorners: Int = 0,
    @DrawableRes defResId: Int = 0,
    @DrawableRes errResId: Int = defResId,
    thumbnail: Float = 1f
) {
    // Returning for a destroyed Activity keeps Glide from starting a request for a screen that is
    // gone.
    if (context is Activity) {
        if ((context as Activity).isDestroyed) return
    }
    val scaleType = this.scaleType
    // The fallback transformation follows the view's scaleType: FIT_CENTER uses FitCenter,
    // CENTER_INSIDE uses CenterInside, and any other type uses CenterCrop.
    val defaultTransformation = when (scaleType) {
        ImageView.ScaleType.FIT_CENTER -> { FitCenter() }
        ImageView.ScaleType.CENTER_INSIDE -> { CenterInside() }
        else -> {  CenterCrop() }
    }
    val requestManager = try {
        GlideApp.with(this)
    } catch (t: Throwable) {
        Logger.errorException(NativeStrings.decodeString(byteArrayOf(), 66) + t.message)
        return
    }
    // Exactly one transformation is chosen, in priority order: circle, then uniform corners, then
    // per-corner radii, then the scaleType fallback. For example, circle false, corners 0 and
    // leftTopCorners 8 give RoundedCornersTransformation with 8 at top-left and 0 elsewhere. Its
    // arguments go in the order leftTop, leftBottom, rightTop, rightBottom.
    val transformations: Array<BitmapTransformation> = when {
        circle -> arrayOf(CircleCrop())
        corners > 0 -> arrayOf(RoundedCorners(corners))
        leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0 ->
            arrayOf(RoundedCornersTransformation(context, leftTopCorners.toFloat(), leftBottomCorners.toFloat(), rightTopCorners.toFloat(), rightBottomCorners.toFloat()))
        else -> arrayOf(defaultTransformation)
    }
    // errResId defaults to defResId, so the placeholder image also serves as the error image
    // unless one is given.
    requestManager
        .load(url)
        .transform(*transformations)
        .placeholder(defResId)
        .error(errResId)
        .into(this)
}

@BindingAdapter(value = ["isGone"])
fun setGone(view: View, isGone: Boolean) {
    // Unlike isAnimGone, this switches visibility with no transition.
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isDataTextColor")
fun setDataTextColor(view: TextView, isData: Boolean) {
    if (isData) {
        // Bound data gets the theme background color; otherwise the text uses the theme primary
        // color.
        view.setTextColor(ThemeColorUtils.getBackgroundColor(view.context))
    } else {
        view.setTextColor(ThemeColorUtils.getPrimaryColor(view.context))
    }
}

@BindingAdapter(value = ["enable", "enableBackground", "disEnableBackground"], requireAll = false)
fun View.setEnableBackground(enable: Boolean, @DrawableRes enableBackground: Int = 0, @DrawableRes disableBackground: Int = 0) {
    // A resource id of 0 makes setBackgroundResource remove the background.
    if (enable) {
        setBackgroundResource(enableBackground)
    } else {
        setBackgroundResource(disableBackground)
    }
}

@BindingAdapter("isActive")
fun setActive(view: View, isActive: Boolean) {
    // Sets the activated state, which state-list drawables can match separately from the selected
    // state set by isSelected.
    view.isActivated = isActive
}
