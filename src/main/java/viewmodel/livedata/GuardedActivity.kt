/*
 * onCreate runs onPreCreate, then canStart, then either closeScreen or setupContent. onTeardown
 * runs at most once per instance, from whichever of onPause while finishing or onDestroy comes
 * first.
 */
package viewmodel.livedata

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

@androidx.annotation.MainThread
abstract class GuardedActivity: AppCompatActivity() {
    private var ranOnce = false
    var resultRef = AtomicReference<Any>()
    /**
     * Starts true, so isProceeding reads true until onCreate records the verdict.
     */
    private var proceed = true

    open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    val isProceeding: Boolean
        get() = proceed

    open fun canStart(): Boolean {
        return true
    }

    abstract fun setupContent()

    val coroutineScope: CoroutineScope
        get() = this.lifecycleScope

    // Runs onTeardown at most once, whether reached from onPause while finishing or from onDestroy.
    private fun runTeardownOnce() {
        if (!ranOnce) {
            ranOnce = true
            onTeardown()
        }

    }

    open fun onTeardown() {
    }

    open fun closeScreen() {
        finish()
    }

    open fun closeOnBack() {
        finish()
    }

    @androidx.annotation.CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        // The verdict is stored before branching, so subclass onCreate overrides can check
        // isProceeding after super returns and skip their own setup.
        proceed = canStart()
        if (!proceed) {
            closeScreen()
            return
        }
        setupContent()
    }

    @androidx.annotation.CallSuper
    override fun onDestroy() {
        super.onDestroy()
        runTeardownOnce()
    }

    @androidx.annotation.CallSuper
    override fun onPause() {
        super.onPause()
        // Teardown runs early only when the activity is leaving for good; a plain pause leaves it
        // to onDestroy.
        if (isFinishing) {
            runTeardownOnce()
        }
    }
}
