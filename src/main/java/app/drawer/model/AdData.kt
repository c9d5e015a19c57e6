/*
 * Holds an ad's title, subtitle and icon, plus a mutable selected flag that defaults to true.
 */
package app.drawer.model

import android.graphics.drawable.Drawable

data class AdData(
    val title: String,
    val subtitle: String,
    val icon: Drawable,
    var selected: Boolean = true
)
