package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.TrackingHost;
import ad.api.core.request.AdRequest;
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
public class RewardVideoManagerTest {
    @Test
    public void rewardVideoReportsShownRewardedClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoManager manager = new RewardVideoManager();
        AdRequest request = new AdRequest(7, "app", "reward-pos", false);
        manager.queueRequest(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_READY, request.getStatus());

        manager.showAdInActivity(request, new TrackingHost() {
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
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "reward_closed", "closed"), events);
    }
}
