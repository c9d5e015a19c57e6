/*
 * Starts a background session refresh at startup unless a cached session can be published instead.
 * init picks one trigger based on FlagStore: either a forever observer on the ready LiveData or an
 * attribution query listener. Each handler launches SessionManager.refreshSession on the IO scope.
 */
package app.tracking

import ad.tracking.network.FlagStore
import app.cache.BaseFragment
import androidx.lifecycle.Observer
import com.reyun.tracking.sdk.Tracking
import com.reyun.tracking.utils.IAttributionQueryListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object TrackingManager {

    private lateinit var readyObserver: Observer<Boolean>
    private var attributionListener: IAttributionQueryListener? = null
    /**
     * SupervisorJob keeps a failed refresh from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun handleAttribution(code: Int, message: String) {
        scope.launch { SessionManager.refreshSession() }
        attributionListener = null
    }

    private fun onReady(flag: Boolean) {
        if (flag) {
            scope.launch { SessionManager.refreshSession() }
            // Removing the observer after the first true value stops later emissions from
            // refreshing again; false values leave the observer registered.
            BaseFragment.readyLiveData()
                .removeObserver(readyObserver)
        }
    }

    /*
     * Unless a cached session is restored, refreshes the session once the
     * ready flag turns true, or once the attribution query answers.
     */
    fun init() {
        if (SessionManager.publishCachedSession()) return

        if (FlagStore.INSTANCE.isEnabled()) {
            readyObserver = Observer { onReady(it) }
            BaseFragment.readyLiveData()
                .observeForever(readyObserver)
        } else {
            attributionListener =
                IAttributionQueryListener { code, msg -> handleAttribution(code, msg) }
            Tracking.setAttributionQueryListener(attributionListener)
        }
    }
}
