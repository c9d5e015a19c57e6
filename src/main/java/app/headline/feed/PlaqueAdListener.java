package app.headline.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.api.AdRequest;

/** Keeps a loaded interstitial for its request, reports the load, and later its show, click and close. */
public class PlaqueAdListener implements TTAdNative.NativeExpressAdListener {
    private final PlaqueAdHolder plaque;
    private final AdRequest request;

    public PlaqueAdListener(PlaqueAdHolder plaque, AdRequest request) {
        this.plaque = plaque;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        request.reportLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.reportLoadFailed("", "no ad");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                request.notifyClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                request.notifyShown();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                request.onShowFailed(String.valueOf(code), msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        plaque.expressAds.put(request.getRequestKey(), ad);
        request.notifyLoaded();
    }
}
