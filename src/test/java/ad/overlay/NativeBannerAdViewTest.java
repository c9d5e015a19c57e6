package ad.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.api.AdParam;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAdData;
import ads.sdk.nativead.api.ADParam;
import android.app.Activity;
import android.graphics.Bitmap;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native banner and overlay views bind a loaded native ad: its texts show, its views are registered for clicks, the show is reported, and closing releases it. */
@RunWith(RobolectricTestRunner.class)
public class NativeBannerAdViewTest {
    @Test
    public void nativeAdIsBoundShownAndReleasedOnClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParam param = new AdParam(1, 7, 3);
        NativeAdData data = new NativeAdData(activity, param);
        data.setTitle("Kuaishou native ad");
        data.setDesc("A plain ad");
        data.setButtonText("Open");
        data.setBigBitmap(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
        List<View> registered = new ArrayList<>();
        data.setRegisterListener((container, clickViews, params) -> registered.addAll(clickViews));
        List<String> shown = new ArrayList<>();
        TrackingHost host = new TrackingHost() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void trackView(View view, String tag) {
                shown.add(tag);
            }
        };

        BaseFragment view = new BaseFragment(activity, data);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.setAdResources(host);

        assertEquals("Kuaishou native ad", ((TextView) view.findViewById(R.id.k_2)).getText().toString());
        assertEquals("A plain ad", ((TextView) view.findViewById(R.id.b14)).getText().toString());
        assertEquals("Open", ((TextView) view.findViewById(R.id.fd7)).getText().toString());
        assertEquals(1, shown.size());
        assertTrue(registered.contains(view.findViewById(R.id.k_2)));

        view.findViewById(R.id.rvz).performClick();
        assertNull(view.getParent());
        assertEquals(ADParam.STATE_RELEASED, param.getState());
    }

    @Test
    public void overlayAdShowsTextsInItsStyleAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParam param = new AdParam(2, 8, 4);
        NativeAdData data = new NativeAdData(activity, param);
        data.setTitle("GDT native ad");
        data.setDesc("A plain ad");
        data.setButtonText("Open");
        NativeAdView3 view = new NativeAdView3(activity, data);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);

        assertTrue(view.canShowAd());
        assertEquals("GDT native ad", ((TextView) view.findViewById(R.id.native_title)).getText().toString());
        assertEquals("A plain ad", ((TextView) view.findViewById(R.id.native_description)).getText().toString());
        assertEquals("Open", ((TextView) view.findViewById(R.id.native_button)).getText().toString());

        view.findViewById(R.id.native_close_button).performClick();
        assertNull(view.getParent());
        assertEquals(ADParam.STATE_RELEASED, param.getState());
    }
}
