package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.TestHost;
import ad.api.AdRequest;
import ads.sdk.nativead.api.ADParam;
import android.app.Activity;
import android.os.Looper;
import android.tkhctsio.lrctspower.R;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GDT banner is loaded into a container the host shows; its close mark empties the container and releases the request. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdHelperTest {
    @Test
    public void bannerShowsInHostAndCloseReleasesIt() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest(3, "app-id", "banner-pos", false);
        new BannerAdHelper().showBanner(request, new TestHost(activity));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = activity.findViewById(R.id.bmx);
        ViewGroup ad = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        TextView title = (TextView) ((ViewGroup) ad.getChildAt(0)).getChildAt(1);
        assertEquals("GDT banner ad", title.getText().toString());

        ad.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(ADParam.STATE_RELEASED, request.getState());
    }
}
