package app.main.util.clicks

import android.view.View
import app.module.util.clicks.onThrottledClick as throttled

/** Click listener that ignores a second tap within 500 ms. */
fun View.setOnThrottledClickListener(listener: View.OnClickListener) = throttled { listener.onClick(it) }
