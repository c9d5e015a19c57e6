package app.headline.feed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.api.AdRequest;

/** Reports the splash ad on show as shown and clicked; on close takes its layout down and reports it closed. */
public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    private final AdOpenType splash;

    public SplashInteractionListener(AdOpenType splash) {
        this.splash = splash;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        if (splash.splashRequest != null) splash.splashRequest.notifyShown();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        if (splash.splashRequest != null) splash.splashRequest.notifyClicked();
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        AdRequest request = splash.splashRequest;
        if (request == null) return;
        splash.closeSplash(request);
        request.notifyClosed();
    }
}
