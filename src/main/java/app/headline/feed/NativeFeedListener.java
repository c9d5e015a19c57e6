package app.headline.feed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/** Shows the native splash's loaded ad; a failed load, or an ad without a readable image, ends the splash. */
public class NativeFeedListener implements TTAdNative.FeedAdListener {
    private final NativeSplashManager splash;
    private final String codeId;
    private final Activity activity;

    public NativeFeedListener(NativeSplashManager splash, String codeId, Activity activity) {
        this.splash = splash;
        this.codeId = codeId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        fail(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        Bitmap bitmap = null;
        if (ads != null && !ads.isEmpty() && !ads.get(0).getImageList().isEmpty()) {
            bitmap = BitmapFactory.decodeFile(Uri.parse(ads.get(0).getImageList().get(0).getImageUrl()).getPath());
        }
        if (bitmap == null) {
            fail("", "no ad image for " + codeId);
            return;
        }
        splash.showNative(activity, ads.get(0), bitmap);
    }

    private void fail(String code, String message) {
        splash.setReady(false);
        if (splash.nativeRequest != null) {
            splash.nativeRequest.onShowFailed(code, message);
            splash.nativeRequest.notifyClosed();
        }
    }
}
