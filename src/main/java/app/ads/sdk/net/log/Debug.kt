package app.ads.sdk.net.log

import android.util.Log

// Debug line of the ad layer.
fun debug(tag: String, message: String) {
    Log.d(tag, message)
}
