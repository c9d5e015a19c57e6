package app.headline.feed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

import ad.api.AdRequest;

/** Keeps a loaded native ad and its image for its request; an ad whose image can't be read fails the load. */
public class NativeAdLoadListener implements TTAdNative.FeedAdListener {
    private final DisplayScaleHelper nativeAds;
    private final AdRequest request;

    public NativeAdLoadListener(DisplayScaleHelper nativeAds, AdRequest request) {
        this.nativeAds = nativeAds;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        request.reportLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        Bitmap bitmap = null;
        if (ads != null && !ads.isEmpty() && !ads.get(0).getImageList().isEmpty()) {
            TTImage image = ads.get(0).getImageList().get(0);
            if (image != null && image.getImageUrl() != null) {
                bitmap = BitmapFactory.decodeFile(Uri.parse(image.getImageUrl()).getPath());
            }
        }
        if (bitmap == null) {
            request.reportLoadFailed("", "no ad image");
            return;
        }
        nativeAds.nativeAds.put(request.getRequestKey(), ads.get(0));
        nativeAds.nativeBitmaps.put(request.getRequestKey(), bitmap);
        request.notifyLoaded();
    }
}
