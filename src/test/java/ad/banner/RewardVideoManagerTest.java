package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdRequest;
import ad.api.TestHost;
import android.app.Activity;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

        manager.showAdInActivity(request, new TestHost(activity));
        assertEquals(List.of("loaded", "ready", "shown", "rewarded", "reward_closed", "closed"), FullScreenAds.closeAndReadEvents(activity));
    }
}
