package app.events.upload

import android.app.Activity

/** Told when the app's switch turns on or off while an activity is shown. */
fun interface StateListener {
    fun onStateChanged(activity: Activity, on: Boolean)
}
