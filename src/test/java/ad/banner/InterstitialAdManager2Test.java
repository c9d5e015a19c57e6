package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import android.app.Activity;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManager2Test {
    @Test
    public void interstitialLoadsFromTheSdkAndReportsShownRewardedClosed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager2 manager = new InterstitialAdManager2();
        AdRequest request = new AdRequest(5, "plaque-pos", false);
        manager.loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();

        manager.showAdInContext(request, FullScreenAds.host(activity));
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "closed", "dismissed"), FullScreenAds.closeAndReadEvents(activity));
    }
}
