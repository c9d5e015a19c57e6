package ad.nativead.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.NativeProxy;
import ad.api.TrackingHost;
import ad.overlay.BaseFragment;
import ads.nativead.view.NativeAdData;
import android.app.Activity;
import android.os.Looper;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Kuaishou native ad that the stand-in SDK loads is kept for its request and shows its title in the app's native banner view. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    @Test
    public void kuaishouNativeAdShowsItsTitleInTheNativeBannerView() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkInitializer.init(activity.getApplication(), "ks-app");
        new NativeAdManager().loadAd(new AdRequest(9, "1001", false));
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdData ad = (NativeAdData) NativeProxy.getInstance().getValue(9);
        BaseFragment view = new BaseFragment(activity, ad);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.setAdResources(new TrackingHost() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void trackView(View shown, String tag) {
            }
        });
        assertEquals("Kuaishou", ((TextView) view.findViewById(R.id.k_2)).getText().toString());
    }
}
