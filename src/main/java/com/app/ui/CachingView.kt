/*
 * A View that always measures its height as the screen height and keeps a map of child views it
 * has found by id.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.ui.screen.ScreenHelper

class CachingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height always follows the screen, whatever the parent asks for
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = ScreenHelper.getScreenHeight(context)

        setMeasuredDimension(width, height)
    }

    /**
     * Returns the cached view when there is one; otherwise it searches with findViewById and
     * caches only a non-null result, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearCache() {
        viewCache.clear()
    }
}
