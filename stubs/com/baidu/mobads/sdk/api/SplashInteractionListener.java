// Stands in for Baidu Mobads' splash listener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdExposed();
    void onAdDismissed();
    void onAdClick();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
