/*
 * Records the activity's referrer in app preferences and, when its host differs from the stored
 * last referrer, logs the change and submits the referrer through the analytics repository.
 * handleReferrer is the entry point, and the two getters read stored values back.
 */
package app.cache.cleanup

import android.app.Activity
import android.os.Bundle

import app.analytics.session.AnalyticsManager
import app.analytics.session.Logger
import app.codec.Base64Decoder
import app.prefs2.AppPrefs

import com.h.rmw.ReferrerSource
import com.x.t.NativeStrings

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object BaseBindingFragment {

    /**
     * Launches on the analytics scope, so the caller never waits; the empty collect only drives
     * the flow, and any error it raises is logged and dropped.
     */
    private fun reportReferrer(previousHost: String, host: String?) {
        AnalyticsManager.scope().launch {
            Logger.info(
                Base64Decoder.decode(byteArrayOf(), 165),
                NativeStrings.decode(byteArrayOf(), 54)
            )

            AnalyticsManager.repository().submitReferrerIfNeeded()
                .catch { e ->
                    Logger.error(
                        NativeStrings.decode(byteArrayOf(), 143),
                        NativeStrings.decode(byteArrayOf(), 113),
                        e
                    )
                }
                .collect {}
        }
    }

    fun handleReferrer(activity: Activity?, bundle: Bundle?) {
        if (activity == null) return
        // Any exception here is swallowed, so a failure never reaches the caller.
        runCatching {
            val referrer = activity.referrer
            AppPrefs.getInstance().saveStringB(referrer.toString())

            // Read before the new host is saved.
            val lastReferrer = AppPrefs.getInstance().getLastReferrer()
            // Falls back to the host resolved from the activity when the referrer has none
            val currentReferrer =
                referrer?.host.takeIf { !it.isNullOrEmpty() } ?: ReferrerSource.resolveHost(activity)

            // A null or empty host is never stored.
            if (!currentReferrer.isNullOrEmpty()) {
                AppPrefs.getInstance().saveString(currentReferrer)
            }

            // A null host also counts as a change. For example, stored "a.com" and current "b.com"
            // leads to a report, while "a.com" twice does nothing.
            if (lastReferrer != currentReferrer) {
                Logger.info(
                    NativeStrings.decode(byteArrayOf(), 249),
                    Base64Decoder.decode(byteArrayOf(), 41) + lastReferrer +
                        Base64Decoder.decode(byteArrayOf(), 17) + currentReferrer + "]"
                )
                reportReferrer(lastReferrer, currentReferrer)
            }
        }
    }

    fun getPreviousHost(): String {
        return AppPrefs.getInstance().getPreviousHost()
    }

    fun getLastReferrer(): String {
        return AppPrefs.getInstance().getLastReferrer()
    }
}
