package app.headline.feed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.api.AdRequest;

/** Keeps a loaded splash ad for its request and reports the load. */
public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    private final AdOpenType splash;
    private final AdRequest request;

    public SplashLoadListener(AdOpenType splash, AdRequest request) {
        this.splash = splash;
        this.request = request;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        splash.splashAds.put(request.getRequestKey(), ad);
        request.notifyLoaded();
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        request.reportLoadFailed(String.valueOf(error.getCode()), error.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        splash.splashAds.remove(request.getRequestKey());
        request.reportLoadFailed(String.valueOf(error.getCode()), error.getMsg());
    }
}
