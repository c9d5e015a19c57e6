/*
 * At construction, this image view shows this app's own icon when ClickBlocker.isTokenMatch() is
 * true. Otherwise it hides itself with GONE, so it takes no layout space.
 */
package com.app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.clicks.ClickBlocker

class AppIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (ClickBlocker.isTokenMatch()) {
            visibility = VISIBLE
            val appIcon = getAppIcon()
            // If the icon lookup fails, the view stays visible and keeps any drawable set through
            // XML attributes.
            if (appIcon != null) {
                setImageDrawable(appIcon)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // This looks up this app's own package in PackageManager. Any exception, such as a missing
        // package, is printed and turned into null.
        return try {
            val packageManager = context.packageManager
            val appInfo = packageManager.getApplicationInfo(context.packageName, 0)
            appInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
