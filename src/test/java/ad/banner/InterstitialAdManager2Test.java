package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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

        manager.showAdInContext(request, new TrackingHost() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void trackView(View view, String tag) {
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ad.getChildAt(1).performClick();

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADParam")) {
            events.add(item.msg.split(" ")[0]);
        }
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "closed", "dismissed"), events);
    }
}
