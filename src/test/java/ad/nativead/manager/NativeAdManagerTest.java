package ad.nativead.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.NativeProxy;
import ads.nativead.view.NativeAdData;
import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Kuaishou native ad that the stand-in SDK loads is kept for its request with the ad's texts. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    @Test
    public void kuaishouNativeAdIsKeptForItsRequest() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkInitializer.init(activity.getApplication(), "ks-app");
        new NativeAdManager().loadAd(new AdRequest(9, "1001", false));
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdData ad = (NativeAdData) NativeProxy.getInstance().getValue(9);
        assertEquals("Kuaishou", ad.getTitle());
        assertEquals("Kuaishou native ad", ad.getDesc());
    }
}
