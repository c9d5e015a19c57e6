// Screen size in pixels (width, height).
package app.core.platform.common.util

import android.content.Context
import app.asset.crypto.IntPair

object DeviceInfo {
    @JvmStatic
    fun getScreenSize(context: Context): IntPair {
        val metrics = context.resources.displayMetrics
        return IntPair(metrics.widthPixels, metrics.heightPixels)
    }
}
