/*
 * Base activity that gates setup, runs one teardown hook and caches view lookups. onCreate
 * restores saved state first, then asks shouldContinue; a false answer records the disabled flag,
 * calls onInvalid and skips initViews. onFinishing fires at most once, from onPause while
 * finishing or else from onDestroy.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

abstract class ActivityHandle : AppCompatActivity(), IBase {

    private val cachedViews = mutableMapOf<Int, View>()
    var resultHolder = AtomicReference<Any?>()
    private var enabled = true
    val isEnabled get() = this.enabled

    val activityScope: CoroutineScope get() = this.lifecycleScope

    public override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        onRestoreState(b)
        // Stored so isEnabled reports whether initViews ran; onRestoreState has already run, so
        // shouldContinue can use restored values.
        this.enabled = shouldContinue()
        if (!this.enabled) {
            onInvalid()
            return
        }
        initViews()
    }

    private var destroyed = false

    // Calls onFinishing at most once, from whichever of onPause or onDestroy comes first.
    private fun finishOnce() {
        if (!destroyed) {
            destroyed = true
            onFinishing()
        }
    }

    open fun onFinishing() = Unit
    public override fun onDestroy() {
        super.onDestroy()
        finishOnce()
    }

    public override fun onPause() {
        super.onPause()
        // Only a finishing pause runs teardown early; an ordinary pause leaves it for onDestroy.
        if (isFinishing) {
            finishOnce()
        }
    }

    open fun finishActivity() {
        finish()
    }

    open fun getScreenName() = ""

    /// onCreate ///////////////////////////////////////

    abstract fun initViews()

    open fun onInvalid() {
        finish()
    }

    open fun onRestoreState(b: Bundle?) = Unit

    open fun shouldContinue() = true

    /// cached views ///////////////////////////////////////

    open fun clearViewCache() {
        cachedViews.clear()
    }

    open fun findCachedView(id: Int): View? {
        // Only found views are stored, so an id with no view is searched again on each call;
        // entries keep old views until clearViewCache.
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }
}
