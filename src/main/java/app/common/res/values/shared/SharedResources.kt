// Resources shared by the settings pages: the string ids they read by name.
package app.common.res.values.shared

import android.tkhctsio.lrctspower.R

object SharedResources {
    object Strings {
        @JvmField
        val LABEL = R.string.shared_label
    }
}
