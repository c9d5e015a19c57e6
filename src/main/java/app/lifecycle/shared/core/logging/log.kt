package app.lifecycle.shared.core.logging

import android.util.Log
import app.lifecycle.shared.core.config.log.LogCategory

fun LogCategory.log(tag: String, msg: String) {
    Log.println(priority, tag, msg)
}
