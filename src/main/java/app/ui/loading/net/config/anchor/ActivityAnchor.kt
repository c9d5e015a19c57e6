/*
 * Attaches to an Activity, using its content view as the parent, and remembers one target so that
 * callers can test later values against it.
 */
package app.ui.loading.net.config.anchor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.loading.net.config.api.Anchor

/**
 * Anchor backed by an Activity.
 * Its parent is the activity's content view.
 */
class ActivityAnchor(private val activity: Activity) : Anchor {
    override fun getParent(): ViewGroup? {
        // The safe cast gives null instead of throwing when the content view is missing or is not
        // a ViewGroup.
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    override fun getActivity(): Activity? {
        return activity
    }

    override fun setTarget(target: Any) {
        this.target = target
    }

    override fun matchesTarget(target: Any): Boolean {
        // Compares with equals; before setTarget is called the stored target is null, so nothing
        // matches.
        return this.target == target
    }

    override fun close() {
        // noop
    }

    private var target: Any? = null
}
