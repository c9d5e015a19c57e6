package ad.banner

import ad.api.AdManager3
import ad.api.AdRequest
import ad.api.TrackingHost
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads.config.AdOpenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    /** The GDT interstitial agent loads an ad for the current activity and shows it; with the close button on, closing it afterwards takes the shown ad down. */
    @Test
    fun closeAfterShowWithTheCloseButtonOn() {
        AdManager3.getInstance()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = InterstitialAdManager()
        val request = AdRequest(4712, "1002", false)
        manager.loadAd(request)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        manager.showAd(request, object : TrackingHost {
            override fun getActivity(): Activity = activity
            override fun trackView(view: View, tag: String) {}
        })
        assertEquals(1, content.childCount)
        val closeButton = AdOpenType.getInstance().isCloseButton
        AdOpenType.getInstance().isCloseButton = true
        try {
            manager.closeAd(request)
        } finally {
            AdOpenType.getInstance().isCloseButton = closeButton
        }
        assertEquals(0, content.childCount)
    }

    /** A lost bid reported for an ad that never loaded leaves nothing to notify and goes by quietly. */
    @Test
    fun lossReportedForAnAdNeverLoaded() {
        InterstitialAdManager2().showAd(AdRequest(4713, "1002", true))
    }
}
