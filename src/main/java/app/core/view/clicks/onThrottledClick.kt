package app.core.view.clicks

import android.view.View
import app.module.util.clicks.onThrottledClick as throttled

/** Click listener that ignores a second tap within 500 ms. */
fun View.onThrottledClick(action: (View) -> Unit) = throttled(action)
