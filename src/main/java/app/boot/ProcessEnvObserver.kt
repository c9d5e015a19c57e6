/*
 * Observes API responses: an OK status stores this process id in an environment variable named
 * after the package, and each response then reports the referrer.
 */
package app.boot

import android.app.Application
import android.system.Os
import androidx.lifecycle.Observer
import app.event.data.ApiResponse
import app.analytics.session.ReferrerRepository

class ProcessEnvObserver(val app: Application) : Observer<ApiResponse<*>> {
    override fun onChanged(it: ApiResponse<*>) {
        if (it.isStatusOk()) {
            // Expose this process id under the package name
            Os.setenv(app.packageName, Os.getpid().toString(), true)
        }
        // Runs for every response, including ones whose status is not OK.
        ConnectionStateHolder.instance.reportState(ReferrerRepository.referrer())
    }
}
