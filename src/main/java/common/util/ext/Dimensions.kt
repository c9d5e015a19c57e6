package common.util.ext

import android.content.Context

// dp to px with the context's display density.
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
