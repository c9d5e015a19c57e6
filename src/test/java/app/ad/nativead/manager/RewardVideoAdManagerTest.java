package app.ad.nativead.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TestHost;
import ad.nativead.manager.SdkInitializer;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A Kuaishou reward video reports shown, its reward, then on the page's dismissal the rewarded close and the close. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdManagerTest {
    @Test
    public void kuaishouRewardVideoReportsShownRewardedClosed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkInitializer.init(activity.getApplication(), "ks-app");
        RewardVideoAdManager manager = new RewardVideoAdManager();
        AdRequest request = new AdRequest(11, "2002", false);
        manager.loadRewardVideo(request);
        shadowOf(Looper.getMainLooper()).idle();

        manager.showRewardVideo(request, new TestHost(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADParam")) {
            events.add(item.msg.split(" ")[0]);
        }
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "reward_closed", "closed"), events);
    }
}
