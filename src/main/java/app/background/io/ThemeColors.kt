/*
 * Resolves a theme colour attribute to a colour resource id and then to its colour value. It falls
 * back to a fixed colour resource when the attribute gives no resource.
 */
package app.background.io

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeColors {

    /**
     * 获取主题颜色资源 ID
     */
    @JvmStatic
    fun getThemeColorResId(context: Context): Int {
        val id = resolveThemeAttrResId(context, R.attr.iml)
        // resourceId stays 0 when the attribute is missing from the theme or resolves to a raw
        // value instead of a resource.
        return if (id == 0) R.color.mav else id
    }

    /**
     * 获取主题颜色值
     */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return ContextCompat.getColor(context, getThemeColorResId(context))
    }

    /**
     * 解析主题属性资源 ID
     * @param context Context
     * @param attr 主题属性 ID
     */
    @JvmStatic
    fun resolveThemeAttrResId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }
}
