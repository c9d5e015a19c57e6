package app.boot

import app.analytics.session.AnalyticsManager
import kotlinx.coroutines.CoroutineScope

/** Run in the analytics scope once the analytics SDK is active: submits the install referrer if it is due. */
class FlowCollectLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsManager.repository().submitReferrerIfNeeded().collect { }
    }
}
