package common.ui.display

import android.content.Context
import common.util.ext.dpToPx

// dp to px for ScreenMetrics, delegating to common.util.ext.dpToPx.
fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
