// Renders a loaded Baidu express ad and hands its view to the mediation as native ad data; it reports exposure and clicks to the request.
package app.ads.listener;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import com.baidu.mobads.sdk.api.BaiduBiddingAd;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

public class NativeExpressListener implements BaiduNativeManager.ExpressAdListener {
    private final BaseBindingFragment agent;
    private final AdRequest request;

    public NativeExpressListener(BaseBindingFragment agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    /** A loaded native ad: ready at once, or once its bid is won. */
    static void deliver(final AdRequest request, BaiduBiddingAd ad, final NativeAdData data) {
        request.notifyLoadSucceeded();
        if (request.isBidding()) {
            request.setBidListener(new AdRequest.AdRequestListener() {
                @Override public void onWin() { request.onAdReady(data); }
                @Override public void onFail() { ad.biddingFail("203"); }
            });
            request.reportBidEcpm(TextUtils.isEmpty(ad.getECPMLevel()) ? 0 : Integer.parseInt(ad.getECPMLevel()));
        } else {
            request.onAdReady(data);
        }
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyLoadFailed("", "no ad");
            return;
        }
        final ExpressResponse ad = ads.get(0);
        agent.adMap.put(request.getAdKey(), ad);
        ad.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override public void onAdClick() { request.notifyClicked(); }
            @Override public void onAdExposed() { request.notifyShown(); }
            @Override public void onAdRenderFail(View view, String reason, int code) { request.notifyLoadFailed(code + "", reason); }
            @Override public void onAdRenderSuccess(View view, float width, float height) {
                NativeAdData data = new NativeAdData(AdManager3.getInstance().getApplication(), request);
                data.setAdView(view);
                deliver(request, ad, data);
            }
            @Override public void onAdUnionClick() { }
        });
        ad.render();
    }

    @Override public void onNativeFail(int code, String message) { request.notifyLoadFailed(code + "", message); }
    @Override public void onNoAd(int code, String message) { request.notifyLoadFailed(code + "", message); }
    @Override public void onVideoDownloadSuccess() { }
    @Override public void onVideoDownloadFailed() { }
    @Override public void onLpClosed() { }
}
