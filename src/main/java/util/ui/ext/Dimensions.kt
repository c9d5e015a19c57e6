// dp to px, under the name the splash page imports.
package util.ui.ext

import android.content.Context
import common.util.ext.dpToPx as commonDpToPx

fun Context.dpToPx(dp: Int): Int = commonDpToPx(dp)
