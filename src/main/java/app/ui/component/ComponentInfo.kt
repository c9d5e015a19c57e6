/*
 * Read-only description of a component: title, type, priority and an optional icon.
 */
package app.ui.component

import android.graphics.drawable.Drawable

interface ComponentInfo {
    val title: String
    val type: Int
    val priority: Int
    val icon: Drawable?
}
