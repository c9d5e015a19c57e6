package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdManager3;
import ad.api.NativeProxy;
import ads.nativead.view.NativeAdData;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ad.api.AdRequest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    @Test
    public void nativeExpressAdIsKeptAndShownWithItsTitle() {
        AdManager3.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest(42, "gdt", "native-pos", false);
        new NativeAdLoader().loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();

        NativeAdData ad = (NativeAdData) NativeProxy.getInstance().getValue(42);
        AdManager3.getInstance().handleClick(ad.getMediaView(), "native");

        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(android.R.id.content), texts);
        assertTrue(texts.toString(), texts.contains("GDT native express ad"));
        assertEquals(activity, AdManager3.getInstance().getCurrentActivity());
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
