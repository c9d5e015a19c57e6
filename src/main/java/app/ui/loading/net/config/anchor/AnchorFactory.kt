package app.ui.loading.net.config.anchor

import android.view.ViewGroup

/** The anchor factories of Anchors.kt under the object name the ad list rows call them by. */
object Anchors {
    fun forViewGroup(group: ViewGroup): ViewGroupAnchor = app.ui.loading.net.config.anchor.forViewGroup(group)
}
