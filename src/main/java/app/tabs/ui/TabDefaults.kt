/*
 * Mutable, process-wide tab text size and text color resource, read by TabItemView each time it
 * attaches.
 */
package app.tabs.ui

import android.tkhctsio.lrctspower.R

object TabDefaults {
    /** 文字大小 */
    var tabTextSize: Float = 14f
    /** 文字颜色ID */
    var tabColorRes: Int = R.color.jkk
}
