package app.activity.bridge.loader.ui

import androidx.fragment.app.FragmentActivity
import app.activity.bridge.ActivityBridge

/** The steps page as the settings steps see it ([ActivityBridge]), with the activity that hosts it. */
interface ActivityCallbacks : ActivityBridge {
    fun hostActivity(): FragmentActivity

    /** Sets up the sources of the state changes the steps wait for, before they run. */
    fun registerCallbacks()
}
