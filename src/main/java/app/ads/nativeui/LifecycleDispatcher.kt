package app.ads.nativeui

import android.content.Context
import app.log.core.LoadConfig
import app.log.core.ViewController
import app.content.loader.ListenerRegistry
import app.net.config.model.state.UiSession

/**
 * Forwards lifecycle and UI-state events to every [ViewController]
 * registered under a key. A key without registered listeners is a no-op.
 */
object LifecycleDispatcher {

    val instance: LifecycleDispatcher get() = this

    /** Calls `hideAd` on every listener bound to [key]. */
    fun dispatchAttach(key: String, ctx: Context, scope: UiSession) {
        findListeners(key)?.forEach { it.hideAd(ctx, scope) }
    }

    /** Calls `preloadAd` on every listener bound to [key]. */
    fun dispatchDetach(key: String, ctx: Context, scope: UiSession) {
        findListeners(key)?.forEach { it.preloadAd(ctx, scope) }
    }

    /** Calls `onCreate` on every listener bound to [key]. */
    fun dispatchCreate(key: String) {
        findListeners(key)?.forEach { it.onCreate() }
    }

    /** Calls `load` on every listener bound to [key]. */
    fun dispatchLoad(key: String, ctx: Context, scope: LoadConfig) {
        findListeners(key)?.forEach { it.load(ctx, scope) }
    }

    /** Calls `onDestroy` on every listener bound to [key]. */
    fun dispatchDestroy(key: String) {
        findListeners(key)?.forEach { it.onDestroy() }
    }

    /** Calls `onResume` on every listener bound to [key]. */
    fun dispatchResume(key: String) {
        findListeners(key)?.forEach { it.onResume() }
    }

    /** Calls `init` on every listener bound to [key]. */
    fun dispatchPause(key: String, ctx: Context, scope: LoadConfig) {
        findListeners(key)?.forEach { it.init(ctx, scope) }
    }

    /** Calls `showAd` on every listener bound to [key]. */
    fun dispatchStop(key: String, ctx: Context, scope: UiSession) {
        findListeners(key)?.forEach { it.showAd(ctx, scope) }
    }

    /** Pushes the same mode and flags to every listener bound to [key]. */
    fun dispatchFlags(key: String, mode: Int, isClickable: Boolean, isFirstPaint: Boolean) {
        findListeners(key)?.forEach { it.updateVisibility(mode, isClickable, isFirstPaint) }
    }

    /**
     * Returns the first non-empty `codeId` among the listeners bound to
     * [key]. When there is none, every list in the registry is scanned and
     * the first non-empty `codeId` found there is returned. Returns `""`
     * when no listener has one.
     */
    fun findCodeId(key: String): String {
        var code = findListeners(key)?.firstNotNullOfOrNull { it.codeId.takeIf { id -> id.isNotEmpty() } }.orEmpty()
        if (code.isEmpty()) {
            // Nothing under this key: fall back to any registered listener.
            code = ListenerRegistry.getInstance().itemsByKey.values.firstNotNullOfOrNull { items ->
                items.firstNotNullOfOrNull { it.codeId.takeIf { id -> id.isNotEmpty() } }
            }.orEmpty()
        }
        return code
    }

    /** Calls `setEnabledState` on every listener bound to [key]. */
    fun dispatchVisibility(key: String, p1: Int, p2: Boolean) {
        findListeners(key)?.forEach { it.setEnabledState(p1, p2) }
    }

    /** Returns the listeners registered under [key], or `null` when there are none. */
    private fun findListeners(key: String): List<ViewController>? = ListenerRegistry.getInstance().getItems(key)
}
