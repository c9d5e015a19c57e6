package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.api.AdInfo;
import ad.api.TestHost;
import ads.nativead.view.NativeAdData;
import android.app.Activity;
import android.graphics.Bitmap;
import android.tkhctsio.lrctspower.R;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad view manager shows a cached native ad in the native view, which its host places: its title shows, and its close mark takes it away. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void cachedNativeAdShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdData data = new NativeAdData(activity, new AdInfo());
        data.setTitle("GDT native ad");
        data.setDesc("A plain ad");
        data.setButtonText("Open");
        data.setBigBitmap(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));

        assertTrue(new AdManager().showCachedAd(data, new TestHost(activity)));
        assertEquals("GDT native ad", ((TextView) activity.findViewById(R.id.native_title)).getText().toString());

        activity.findViewById(R.id.native_close_button).performClick();
        assertNull(activity.findViewById(R.id.native_title));
    }
}
