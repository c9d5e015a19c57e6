package ad.nativead.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import android.app.Activity;
import android.os.Looper;
import android.tkhctsio.lrctspower.R;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.kuaishou.adapter.KuaishouAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kuaishou adapter's splash puts the SDK's splash over the current activity and takes it away once it is skipped. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {
    @Test
    public void splashCoversActivityUntilSkipped() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new KuaishouAdapter().openSplash("1001", "app-id", "splash", "");
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup frame = activity.findViewById(R.id.j_9);
        assertNotNull(frame);
        FrameLayout ad = (FrameLayout) frame.getChildAt(0);
        ViewGroup column = (ViewGroup) ad.getChildAt(0);
        assertEquals("Kuaishou splash ad", ((TextView) column.getChildAt(1)).getText().toString());

        ad.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.j_9));
    }
}
