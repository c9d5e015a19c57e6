package ad.nativead.manager

import ad.api.AdRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {
    /** The Kuaishou native, interstitial, full-screen video and splash agents release a bidding request they hold no ad for (shown, lost or never filled) without throwing. */
    @Test
    fun releaseOfABiddingRequestWithoutAnAd() {
        val request = AdRequest(4713, "1003", true)
        NativeAdManager().releaseAd(request)
        ResultCallback().reportLoss(request)
        ContentFragment().reportLoss(request)
        SplashAdManager.getInstance().onBidLost(request)
    }
}
