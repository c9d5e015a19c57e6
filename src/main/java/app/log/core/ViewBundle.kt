/*
 * Groups one view with two lists of views, compared by value.
 */
package app.log.core

import android.view.View

data class ViewBundle(
    val view: View,
    val primaryViews: List<View>,
    val secondaryViews: List<View>
)
