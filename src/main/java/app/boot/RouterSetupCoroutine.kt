/*
 * Builds a navigation reference whose target and result are both bound to the same contract
 * reference and registers it. It then suspends until the referrer flow completes, ignoring its
 * values.
 */
package app.boot

import app.analytics.session.AnalyticsManager
import app.cache.SdkBootstrap

suspend fun setupRouter(){
    val analyticsManager = AnalyticsManager
    val addResultRef = analyticsManager.routeNavigation()
    addResultRef.bindTarget(SdkBootstrap.adsContractRef())
    addResultRef.bindResult(SdkBootstrap.adsContractRef())
    analyticsManager.register(addResultRef)
    analyticsManager.repository().submitReferrerIfNeeded().collect { }
}
