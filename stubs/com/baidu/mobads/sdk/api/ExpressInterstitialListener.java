// Stands in for Baidu Mobads' interstitial listener.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdFailed(int code, String message);
    void onNoAd(int code, String message);
    void onADExposed();
    void onAdClick();
    void onAdClose();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
    void onLpClosed();
}
