package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TestHost;
import android.app.Activity;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GDT interstitial loads from the SDK, shows over the activity, and reports shown and closed through its request. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    @Test
    public void interstitialLoadsShowsAndReportsClosed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager();
        AdRequest request = new AdRequest(4, "app-id", "plaque-pos", false);
        manager.loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();

        manager.showAd(request, new TestHost(activity));
        assertEquals(List.of("loaded", "ready", "shown", "closed"), FullScreenAds.closeAndReadEvents(activity));
    }
}
