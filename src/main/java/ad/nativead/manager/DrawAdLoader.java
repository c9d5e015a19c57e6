/*
 * Requests one Kuaishou draw ad for the position id in an AdRequest and reports the outcome only
 * through that request's callbacks. On success it wraps the first returned ad's view in a
 * NativeAdData, routes clicks, video errors and impressions to the request, and delivers the data
 * with onAdReady. On failure it forwards the SDK's error code as a string. The loader holds no
 * state of its own; everything lives in the request.
 */
package ad.nativead.manager;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.RegisterListener;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import com.kuaishou.adapter.KuaishouAdapter;
import com.x.t.NativeStrings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class DrawAdLoader {

    public void loadDrawAd2(final AdRequest request) {
        // The position id must parse as a long, or NumberFormatException is thrown before any load
        // starts. adNum(1) asks for a single ad, which is why only element 0 is read below.
        KsScene scene = new KsScene.Builder(Long.parseLong(request.getPosId()))
                .adNum(1).build();

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(List<KsDrawAd> list) {
                LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{},137));
                final NativeAdData nativeAdData=new NativeAdData(AdManager3.getInstance().getApplication(),request);
                KsDrawAd ksDrawAd = list.get(0);
                // onLoaded is reported before the listener and view are attached, so the request
                // hears of the load before onAdReady hands over usable data.
                request.onLoaded();
                ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        request.onAdClick();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                    }

                    @Override
                    public void onVideoPlayError() {
                        // Video errors reach the request with an empty code string, unlike load
                        // errors, which carry the SDK's numeric code.
                        request.onVideoError("",Base64Decoder.decodeString(new byte[]{},156));
                    }

                    @Override
                    public void onVideoPlayStart() {
                    }

                    @Override
                    public void onVideoPlayPause() {

                    }

                    @Override
                    public void onVideoPlayResume() {

                    }

                    @Override
                    public void onAdShow() {
                        // Impressions go to onDrawShown rather than onAdShown, which is what feed
                        // loading uses.
                        request.onDrawShown();
                    }
                });
                // The view is built with the application context taken from AdManager3, not with
                // an activity.
                nativeAdData.setAdView(ksDrawAd.getDrawView(AdManager3.getInstance().getApplication()));
                // registerAd ignores the container, views and layout params it is given, so clicks
                // are reported only through the interaction listener set above.
                nativeAdData.setRegisterListener(new RegisterListener() {
                    @Override
                    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                    }
                });

                request.onAdReady(nativeAdData);
            }

            @Override
            public void onError(int code, String s) {
                // The integer code becomes a string by concatenation, for example 40003 becomes
                // "40003".
                request.onLoadFailed("" +code,s);
            }
        });
    }
}
