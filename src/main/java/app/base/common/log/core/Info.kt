package app.base.common.log.core

import android.util.Log
import app.net.api.loader.log.LogChannel

/** An info line on the config repository's log channel. */
fun LogChannel.info(tag: String, msg: String) {
    Log.i(tag, msg)
}
