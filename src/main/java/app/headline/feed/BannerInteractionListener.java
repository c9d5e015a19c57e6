package app.headline.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.api.AdRequest;
import ad.api.TrackingHost;

/** Puts a rendered banner into its container and reports it shown, clicked, or failed to render. */
public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final ContentFragment banner;
    private final AdRequest request;
    private final TrackingHost container;

    public BannerInteractionListener(ContentFragment banner, AdRequest request, TrackingHost container) {
        this.banner = banner;
        this.request = request;
        this.container = container;
    }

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
        banner.expressAds.remove(request.getRequestKey());
        request.onShowFailed(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        container.trackView(view, "banner");
    }
}
