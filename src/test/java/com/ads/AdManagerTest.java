package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ad.api.AdInfo;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAdData;
import android.app.Activity;
import android.graphics.Bitmap;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad view manager shows a cached native ad in the native view, which its host places: its title shows. */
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
        TrackingHost host = new TrackingHost() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void trackView(View view, String tag) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
            }
        };

        assertTrue(new AdManager().showCachedAd(data, host));
        assertEquals("GDT native ad", ((TextView) activity.findViewById(R.id.native_title)).getText().toString());
    }
}
