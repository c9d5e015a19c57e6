package app.ui.tabs.model

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.core.AppContextHolder

/** A home card / tab: id, names, icon (resource or drawable), priority and route. */
class TabData(
    val type: Int,
    val componentName: String,
    val comName: String,
    val desc: String,
    val tabName: String,
    val icon: Int,
    val tabResId: Int,
    val path: String,
    private val drawable: Drawable?,
    val access: String = ""
) {
    constructor(
        id: Int, componentName: String, comName: String, title: String, desc: String, icon: Int, weight: Int, path: String
    ) : this(id, componentName, comName, desc, title, icon, weight, path, null)

    constructor(
        id: Int, tag: String, weight: Int, resId: Int, title: String, description: String, access: String, routePath: String
    ) : this(id, tag, title, description, title, resId, weight, routePath, null, access)

    val iconDrawable: Drawable?
        get() = drawable ?: if (icon != 0) ResourcesCompat.getDrawable(AppContextHolder.getContext().resources, icon, null) else null
}
