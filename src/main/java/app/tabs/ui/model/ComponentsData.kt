/*
 * Plain data holder for one component; tabResId defaults to -1 and iconDrawable to null.
 */
package app.tabs.ui.model

import android.graphics.drawable.Drawable

data class ComponentsData(
    val type: Int,
    val key: String,
    val name: String,
    var desc: String,
    var tabName: String,
    var tabResId: Int = -1,
    var sceneResId: Int,
    var scheme: String,
    var iconDrawable: Drawable? = null
)
