package com.app.stats;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.umeng.analytics.MobclickAgent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Umeng bridge hands an event to the analytics SDK with its parameter, and one without parameters with none. */
@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {
    @Test
    public void eventsReachTheSdkWithTheirParameters() {
        Context context = RuntimeEnvironment.getApplication();
        MobclickAgent.recorded.clear();
        UmengAnalytics analytics = new UmengAnalytics();

        analytics.event(context, "clean_done", "42");
        analytics.event(context, "splash_shown");

        assertEquals(List.of("onEventObject[clean_done, {clean_done=42}]", "onEventObject[splash_shown, null]"), MobclickAgent.recorded);
    }
}
