package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TestHost;
import android.app.Activity;
import android.os.Looper;
import com.wellaro.zgn.GdtAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mediation loads and opens a slot through its source's adapter. Ad types are hidden strings (all ""), so the GDT
 * adapter hands every type to its first branch, the interstitial video agent.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManager2Test {
    @Test
    public void interstitialThroughTheGdtAdapterReportsShownRewardedClosed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtAdapter adapter = new GdtAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest(5, "plaque-pos", false);
        adapter.loadAD(request);
        shadowOf(Looper.getMainLooper()).idle();

        adapter.openAD(request, new TestHost(activity));
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "closed", "dismissed"), FullScreenAds.closeAndReadEvents(activity));
    }
}
