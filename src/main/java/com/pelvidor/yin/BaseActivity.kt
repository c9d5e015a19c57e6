package com.pelvidor.yin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.config2.BaseBindingFragment
import app.foreground.monitor.ForegroundListener
import app.lib.ui.support.common.core.HelpOwner
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * The session launcher's base: once created it is ready (onReady); it keeps its gate's task queue (HelpOwner),
 * and the launch flow marks it inactive when the opened page closes (ForegroundListener).
 */
abstract class BaseActivity : AppCompatActivity(), HelpOwner, ForegroundListener {
    override val routerStateHolder = AtomicReference<Any?>(null)

    var isActive = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onReady()
    }

    open fun onReady() {}

    /** The remote config's feature switch. */
    fun isConfigEnabled(): Boolean = BaseBindingFragment.isFeatureEnabled

    fun activityScope(): CoroutineScope = lifecycleScope

    override fun setActive(active: Boolean) {
        isActive = active
    }
}
