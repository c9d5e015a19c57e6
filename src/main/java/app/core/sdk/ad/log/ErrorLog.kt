package app.core.sdk.ad.log

import android.util.Log
import app.core.sdk.util.ActivityNavigator

/** Logs an error line of the reader page. */
fun ActivityNavigator.error(tag: String, msg: String) = Log.e(tag, msg)
