package ad.banner.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import android.app.Activity;
import android.os.Looper;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.wellaro.zgn.GdtAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The GDT adapter's splash (the full-screen form, which the adapter picks for the empty limit) covers the current
 * activity with the SDK's splash and closes it once the user dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Test
    public void splashCoversActivityUntilDismissed() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new GdtAdapter().openSplash("splash-pos", "app-id", "", "");
        shadowOf(Looper.getMainLooper()).idle();

        SplashAd splash = SplashAd.getInstance();
        assertTrue(splash.splashShowing);
        ViewGroup container = activity.findViewById(R.id.ndb);
        assertNotNull(container);
        FrameLayout ad = (FrameLayout) container.getChildAt(container.getChildCount() - 1);
        ViewGroup column = (ViewGroup) ad.getChildAt(0);
        assertEquals("GDT splash ad", ((TextView) column.getChildAt(1)).getText().toString());

        View close = ad.getChildAt(1);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.splashShowing);
        assertNull(activity.findViewById(R.id.ndb));
    }
}
