package app.ui.loading.net.config.api

import android.app.Activity
import android.view.ViewGroup

// Where a loaded view is shown: a parent group or an activity.
interface Anchor {
    fun getParent(): ViewGroup?
    fun getActivity(): Activity?
    fun setTarget(target: Any)
    fun matchesTarget(target: Any): Boolean
    fun close()
}
