/*
 * Resolves colors from attributes of the context's theme. When an attribute does not resolve to a
 * resource, it falls back to a fixed parsed color or a fixed resource. Every getter goes through
 * resolveAttr, and a returned 0 is the signal to use the fallback.
 */
package app.binding.files

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlin.jvm.JvmStatic

object ThemeColorUtils {

    @JvmStatic
    fun getPrimaryColor(mContext: Context): Int {
        val primaryAttr = resolveAttr(mContext, R.attr.qmp)
        return if (primaryAttr != 0) {
            ContextCompat.getColor(mContext, primaryAttr)
        } else {
            Color.parseColor(NativeStrings.decode(byteArrayOf(), 145))
        }
    }

    /**
     * Unlike the other getters, this returns a color resource id rather than a resolved color int,
     * so callers still have to turn it into a color.
     */
    @JvmStatic
    fun getDefaultColorRes(mContext: Context): Int {
        val colorRes = resolveAttr(mContext, R.attr.iml)
        return if (colorRes != 0) colorRes else R.color.y5a
    }

    @JvmStatic
    fun getSecondaryColor(mContext: Context): Int {
        // The attribute is resolved twice, once for the check and once for the lookup, and both
        // give the same id while the theme is unchanged.
        return if (resolveAttr(mContext, R.attr.fan) != 0) {
            ContextCompat.getColor(mContext, resolveAttr(mContext, R.attr.fan))
        } else {
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 74))
        }
    }

    @JvmStatic
    fun getBackgroundColor(mContext: Context): Int {
        // Uses the same attribute as getDefaultColorRes, so the two agree whenever the theme sets
        // it and differ only in their fallbacks.
        return if (resolveAttr(mContext, R.attr.iml) != 0) {
            ContextCompat.getColor(mContext, resolveAttr(mContext, R.attr.iml))
        } else {
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 136))
        }
    }

    // Returns the resource id the theme attribute points to, or 0 if it is not set
    @JvmStatic
    fun resolveAttr(mContext: Context, attr: Int): Int {
        val typedValue = TypedValue()
        mContext.theme.resolveAttribute(attr, typedValue, true)
        // resourceId is also 0 when the attribute holds a literal value rather than a reference,
        // so such themes take the fallback too.
        return typedValue.resourceId
    }
}
