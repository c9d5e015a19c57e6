// Stands in for Baidu Mobads' listener shared by its full-screen and reward video ads.
package com.baidu.mobads.sdk.api;

public interface ScreenVideoAdListener {
    void onAdLoaded();
    void onAdFailed(String reason);
    void onAdShow();
    void onAdClick();
    void onAdClose(float playScale);
    void onAdSkip(float playScale);
    void playCompletion();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
}
