// Hands a loaded Baidu feed ad to the mediation as native ad data; its registered view reports exposure and clicks to the request.
package app.ads.listener;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.RegisterViewListener;
import ads.nativead.view.ViewBinder;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeFeedListener implements BaiduNativeManager.FeedAdListener {
    private final ResultCallback agent;
    private final AdRequest request;

    public NativeFeedListener(ResultCallback agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> ads) {
        if (ads == null || ads.isEmpty()) {
            request.notifyLoadFailed("", "no ad");
            return;
        }
        final NativeResponse ad = ads.get(0);
        agent.adMap.put(request.getAdKey(), ad);
        final NativeAdData data = new NativeAdData(AdManager3.getInstance().getApplication(), request);
        data.setTitle(ad.getTitle());
        data.setDesc(ad.getDesc());
        data.setIconUrl(ad.getIconUrl());
        data.addImage(ad.getImageUrl());
        data.setRegisterViewListener(new RegisterViewListener() {
            @Override
            public void registerAd(ViewBinder viewBinder, List<View> clickViews, FrameLayout.LayoutParams clickParams) {
                agent.shownView = viewBinder.getRootView();
                ad.registerViewForInteraction(agent.shownView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                    @Override public void onADExposed() { request.notifyShown(); }
                    @Override public void onAdClick() { request.notifyClicked(); }
                });
            }
        });
        NativeExpressListener.deliver(request, ad, data);
    }

    @Override public void onNativeFail(int code, String message) { request.notifyLoadFailed(code + "", message); }
    @Override public void onNoAd(int code, String message) { request.notifyLoadFailed(code + "", message); }
    @Override public void onVideoDownloadSuccess() { }
    @Override public void onVideoDownloadFailed() { }
    @Override public void onLpClosed() { }
}
