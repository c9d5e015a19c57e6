// Listener of the Baidu splash opened directly by the mediation: once dismissed or failed, the splash views are cleared and hidden.
package app.ads.listener;

import android.view.View;

import app.binding.logging.core.output.debug.Logger;
import com.adapter.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

public class StringDecoder implements SplashInteractionListener {
    private final AdOpenType splash;
    private final String appKey;

    public StringDecoder(AdOpenType splash, String appKey) {
        this.splash = splash;
        this.appKey = appKey;
    }

    private void finish() {
        splash.adContainer.removeAllViews();
        splash.adContainer.setVisibility(View.GONE);
        splash.rootView.setVisibility(View.GONE);
    }

    @Override public void onADLoaded() { Logger.debugTagged(BaiduAdapter.TAG, "splash loaded " + appKey); }
    @Override public void onAdFailed(String reason) { Logger.debugTagged(BaiduAdapter.TAG, "splash failed " + reason); finish(); }
    @Override public void onAdPresent() { }
    @Override public void onAdExposed() { }
    @Override public void onAdDismissed() { finish(); }
    @Override public void onAdClick() { }
    @Override public void onAdCacheSuccess() { }
    @Override public void onAdCacheFailed() { }
    @Override public void onLpClosed() { }
}
