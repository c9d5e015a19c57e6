/*
 * Attaches to a given ViewGroup, which is returned as the parent, and reports no activity. Like
 * the activity-based anchor, it keeps one target and compares later values against it by equality.
 */
package app.ui.loading.net.config.anchor

import android.app.Activity
import android.view.ViewGroup
import app.codec.Base64Decoder
import app.ui.loading.net.config.api.Anchor

/**
 * Anchor backed by a ViewGroup.
 * It has no activity of its own.
 */
class ViewGroupAnchor(private val parent: ViewGroup) : Anchor {

    override fun getParent(): ViewGroup? {
        return parent
    }

    override fun getActivity(): Activity? {
        // Callers must handle a null activity for this anchor.
        return null
    }

    override fun setTarget(target: Any) {
        this.target = target
    }

    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun close() {
        // Noop
    }

    /**
     * Each setTarget call replaces this value, so only the most recent target matches.
     */
    private var target: Any? = null

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 129)
    }
}
