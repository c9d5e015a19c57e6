package app.ad.nativead.manager

import ad.api.AdRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardVideoAdManagerTest {
    /** The Kuaishou reward video agent hands its ad out when showing it; releasing the bidding request afterwards does not throw. */
    @Test
    fun releaseOfABiddingRequestAfterShow() {
        val manager = RewardVideoAdManager()
        val request = AdRequest(4714, "1004", true)
        manager.showRewardVideo(request, null)
        manager.release(request)
    }
}
