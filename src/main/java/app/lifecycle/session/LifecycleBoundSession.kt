/*
 * A session base class ties an ad task's loading and start to an Android lifecycle owner, taken
 * from the constructor or, failing that, from the view host. attach() resets the flags, binds the
 * anchor and registers as observer; ON_CREATE then loads the ad when canLoadAd() allows, and
 * ON_RESUME calls start() when canStart() allows. start() is guarded by the closed and started
 * flags and by the RESUMED state before it calls the subclass's doStart(). onAction() records each
 * action and closes the session on DESTROYED, CANCEL, ERROR or COMPLETED, or starts it on CREATED.
 * Subclasses supply getAdTask, loadAd and doStart.
 */
package app.lifecycle.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.lifecycle.session.ads.loading.task.BaseAdTask
import app.codec.Base64Decoder
import app.log.AppLogger
import app.log.extensions.log
import app.log.handler.Action
import app.log.handler.ViewHost
import app.net.config.Anchor
import app.net.config.ResourceHandle
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleBoundSession(
    private val lifecycleOwner: LifecycleOwner?
) : ResourceHandle, LifecycleObserver {

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 126)
    }

    /**
     * Set only from doStart's return value and cleared by reset.
     */
    val started = AtomicBoolean(false)
    /**
     * Recomputed on each access, so replacing viewHost can change which lifecycle is used when the
     * constructor got null.
     */
    val owner: LifecycleOwner?
        get() = lifecycleOwner ?: viewHost.getLifecycleOwner()
    var viewHost: ViewHost = ViewHost()
    var action = Action.NONE
    /**
     * Set by close and cleared by reset; while true, start returns early.
     */
    private val closed = AtomicBoolean(false)
    abstract fun getAdTask(): BaseAdTask
    abstract fun loadAd()
    abstract fun doStart(): Boolean

    /**
     * Clears both flags so start can run again after attach; action is left unchanged.
     */
    open fun reset() {
        closed.set(false)
        viewHost.release()
        started.set(false)
    }

    // Starting needs the matching action and a non-null value from the ad task.
    fun canStart(): Boolean {
        val isCreated = action.matches(Action.CREATED)
        val hasError = getAdTask().error != null
        AppLogger.log(
            Base64Decoder.decodeString(byteArrayOf(), 168),
            NativeStrings.decodeString(byteArrayOf(), 80) + action + NativeStrings.decodeString(byteArrayOf(), 152) + hasError
        )
        return isCreated && hasError
    }

    override fun close() {
        AppLogger.log(NativeStrings.decodeString(byteArrayOf(), 185), Base64Decoder.decodeString(byteArrayOf(), 61))
        closed.set(true)
        owner?.lifecycle?.removeObserver(this)
        viewHost.release()
    }

    /**
     * The action is stored before dispatch so canStart and canLoadAd see it; CREATED still needs a
     * RESUMED owner inside start.
     */
    open fun onAction(action: Action, message: String = "") {
        this.action = action
        when (action) {
            Action.DESTROYED, Action.CANCEL, Action.ERROR, Action.COMPLETED -> this.close()
            Action.CREATED -> this.start()
            else -> {}
        }
    }

    open fun start() {
        AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 150), NativeStrings.decodeString(byteArrayOf(), 9))
        if (closed.get()) {
            AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 56), Base64Decoder.decodeString(byteArrayOf(), 209))
            return
        }
        if (started.get()) {
            AppLogger.log(NativeStrings.decodeString(byteArrayOf(), 95), NativeStrings.decodeString(byteArrayOf(), 155))
            return
        }
        // Read once so the null check and the state check use the same owner.
        val owner = owner
        val lifecycle = owner?.lifecycle
        // Only start while the owner is resumed, or when there is no lifecycle at all.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            AppLogger.log(
                Base64Decoder.decodeString(byteArrayOf(), 134),
                NativeStrings.decodeString(byteArrayOf(), 79) + lifecycle.currentState + "]"
            )
            return
        }
        try {
            val success = doStart()
            // A false result leaves started false, so a later resume can try again.
            started.set(success)
            AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 23), NativeStrings.decodeString(byteArrayOf(), 254) + success + "]")
        } catch (e: Exception) {
            e.printStackTrace()
            // ERROR leads to close, which sets closed, so further start calls return early until
            // reset.
            onAction(Action.ERROR, e.message ?: "")
            AppLogger.log(NativeStrings.decodeString(byteArrayOf(), 230), NativeStrings.decodeString(byteArrayOf(), 153) + e.message)
        }
    }

    fun canLoadAd(): Boolean {
        // Also true after COMPLETED, ERROR or CANCEL; because reset keeps the action, a finished
        // session can load again after a new attach.
        val createdOrError = action == Action.NONE || action == Action.LOAD_FAILED  ||
                Action.COMPLETED == action|| Action.ERROR == action || Action.CANCEL == action
        val runtimeIsNull = getAdTask().error == null
        AppLogger.log(NativeStrings.decodeString(byteArrayOf(), 42),
            Base64Decoder.decodeString(byteArrayOf(), 206) + action + NativeStrings.decodeString(byteArrayOf(), 7) + runtimeIsNull)
        return createdOrError && runtimeIsNull
    }

    // Rebinds to the anchor and re-registers as lifecycle observer; without a lifecycle it resumes directly.
    override fun attach(anchor: Anchor): Boolean {
        this.reset()
        anchor.setTarget(this.toString())
        viewHost.setRenderState(anchor)
        val lifecycle = owner?.lifecycle
        if (lifecycle != null) {
            // Removing first avoids a double registration; addObserver then brings the observer up
            // to the current state, delivering ON_CREATE and ON_RESUME if the owner is already
            // there.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // Without a lifecycle ON_CREATE never arrives, so loadAd is not called on this path.
            this.onResume()
        }
        return true
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 206), NativeStrings.decodeString(byteArrayOf(), 38) + canLoadAd())
        if (canLoadAd()) this.loadAd()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 238), NativeStrings.decodeString(byteArrayOf(), 208) + action)
        // compareAndSet ensures DESTROYED is dispatched at most once, and not at all if close
        // already ran.
        if (closed.compareAndSet(false, true)) this.onAction(Action.DESTROYED)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Evaluated once so the log and the branch agree.
        val canStart = canStart()
        AppLogger.log(Base64Decoder.decodeString(byteArrayOf(), 221), Base64Decoder.decodeString(byteArrayOf(), 70) + canStart)
        if (canStart) this.start()
    }
}
