package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TestHost;
import android.app.Activity;
import android.os.Looper;
import com.adapter.baidu.BaiduAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mediation loads and opens a slot through the Baidu adapter. Ad types are hidden strings (all ""), so the adapter
 * hands every type to its first branch, the interstitial agent.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
    @Test
    public void interstitialThroughTheBaiduAdapterReportsLoadedShownClosed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaiduAdapter adapter = new BaiduAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest(7, "plaque-pos", false);
        adapter.loadAD(request);
        shadowOf(Looper.getMainLooper()).idle();

        adapter.openAD(request, new TestHost(activity));
        assertEquals(List.of("loaded", "ready", "shown", "closed", "dismissed"), FullScreenAds.closeAndReadEvents(activity));
    }
}
