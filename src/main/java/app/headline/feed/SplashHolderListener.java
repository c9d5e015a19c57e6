package app.headline.feed;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/** Shows the app-start splash ad in its layout once rendered; a failed splash or a closed one takes the layout down. */
public class SplashHolderListener implements TTAdNative.CSJSplashAdListener {
    private final ContentFragmentHolder holder;

    public SplashHolderListener(ContentFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        holder.loaded = true;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        holder.close();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        if (holder.splashContainer == null) return;
        holder.splashContainer.removeAllViews();
        holder.splashContainer.addView(ad.getSplashView());
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                holder.close();
            }
        });
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        holder.close();
    }
}
