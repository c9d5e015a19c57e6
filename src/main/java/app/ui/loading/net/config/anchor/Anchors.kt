package app.ui.loading.net.config.anchor

import android.app.Activity
import android.view.ViewGroup

/**
 * Creates an anchor for a ViewGroup.
 *
 * @param group The ViewGroup to attach to.
 * @return A ViewGroupAnchor.
 */
fun forViewGroup(group: ViewGroup): ViewGroupAnchor {
    return ViewGroupAnchor(group)
}

/**
 * Creates an anchor for an Activity.
 *
 * @param activity The activity whose content view is used as parent.
 * @return An ActivityAnchor.
 */
fun forActivity(activity: Activity): ActivityAnchor {
    return ActivityAnchor(activity)
}
