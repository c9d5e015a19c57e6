package app.ad.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import android.app.Activity;
import android.os.Looper;
import android.tkhctsio.lrctspower.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GDT native splash covers the current activity while its ad loads, and closes when its countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class NativeSplashTest {
    @Test
    public void splashCoversActivityUntilCountdownEnds() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultCallback splash = ResultCallback.getInstance();
        splash.loadSplashAd("splash-pos", "app-id", "");
        assertTrue(splash.loading);
        assertNotNull(activity.findViewById(R.id.cms));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(splash.loading);
        assertNull(activity.findViewById(R.id.cms));
    }
}
