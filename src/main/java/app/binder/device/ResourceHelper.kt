/*
 * Looks up text, strings, drawables, dimensions and colors by resource id from
 * AppContext.resources(). Drawables and colors go through ResourcesCompat with a null theme.
 */
package app.binder.device

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.context.AppContext

object ResourceHelper {
    val instance: ResourceHelper get() = this

    fun getText(@StringRes id: Int): CharSequence = AppContext.resources().getText(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? =
        ResourcesCompat.getDrawable(AppContext.resources(), id, null)

    fun getString(@StringRes id: Int): String =
        AppContext.resources().getString(id)

    /**
     * Delegates to getString, so both return the same string for an id.
     */
    fun getString2(@StringRes id: Int): String = getString(id)

    /**
     * Android scales the dimension by the display metrics, so the result is in pixels.
     */
    fun getDimension(@DimenRes id: Int): Float =
        AppContext.resources().getDimension(id)

    fun getColor(@ColorRes id: Int): Int =
        ResourcesCompat.getColor(AppContext.resources(), id, null)
}
