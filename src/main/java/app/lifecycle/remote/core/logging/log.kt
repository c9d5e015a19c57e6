package app.lifecycle.remote.core.logging

import android.util.Log
import app.lifecycle.remote.core.config.log.AdLog

fun AdLog.log(tag: String, msg: String) {
    Log.d(tag, msg)
}
