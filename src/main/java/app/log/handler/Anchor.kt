/*
 * Hosts one tracked view inside the parent of a held render state. The context, activity and
 * parent all come from that state, so until setRenderState is called they are null. After release
 * they are null again, and trackView throws because there is no parent.
 */
package app.log.handler

import ad.api.ViewTrackerHost
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.codec.Base64Decoder
import app.log.AppLogger
import app.ui.loading.net.config.api.Anchor as ViewHost
import app.settings2.SettingsHolder
import app.sync.RequestHelper
import app.util.context.ContextHelper
import com.x.t.NativeStrings

class Anchor(
) : ViewTrackerHost {
    companion object {
        @JvmField
        val AdError2 = Base64Decoder.decode(byteArrayOf(), 172)
    }
    private var attachedView: View? = null
    private var renderState: ViewHost? = null

    fun setRenderState(renderState: ViewHost) { this.renderState = renderState }
    fun getRenderState(): ViewHost? = renderState
    fun getLifecycleOwner(): LifecycleOwner? =
        getContext()?.let { ContextHelper.LifecycleOwner(it) }

    /**
     * Prefers the state's activity and otherwise looks it up from the parent view's context.
     */
    override fun getActivity(): Activity? {
        return renderState?.getActivity()
            ?: getParent()?.context?.let {
                ContextHelper.findActivity(it)
            }
    }

    fun getContext(): Context? {
        // The fallback returns the parent's context as it is, without unwrapping it to an
        // activity.
        return renderState?.getActivity() ?: renderState?.getParent()?.context
    }

    override fun getParent(): ViewGroup? {
        return renderState?.getParent()
    }

    /**
     * Clears ad views from the parent, closes the state and drops it, in that order, since the
     * parent is reached through the state.
     */
    fun release() {
        AppLogger.log(SettingsHolder,
            NativeStrings.decode(byteArrayOf(), 215),
            NativeStrings.decode(byteArrayOf(), 234))
        getParent()?.let { RequestHelper.removeAdViews(it) }
        renderState?.close()
        renderState = null
    }

    /**
     * Throws on a null view or a missing parent. Otherwise it clears the parent's ad views and
     * detaches the view from any old parent, because addView rejects a view that already has one.
     */
    override fun trackView(view: View?, tag: String) {
        if (view==null) throw Exception(NativeStrings.decode(byteArrayOf(), 152)+tag+"]")

        val parentView = getParent() ?: throw Exception(NativeStrings.decode(byteArrayOf(), 196)+tag+"]")

        RequestHelper.removeAdViews(parentView)

        val current = view.parent
        if (current is ViewGroup) {
            current.removeView(view)
        }

        attachedView = view
        parentView.addView(view)
    }

}
