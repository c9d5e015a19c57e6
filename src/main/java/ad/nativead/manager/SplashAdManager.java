/*
 * Loads and displays full-screen splash ads through the Kuaishou SDK (KsAdSDK) and reports their
 * lifecycle back to the ad layer. loadSplashAd serves an AdRequest: it caches the loaded ad by
 * request id and either shows it at once or reports its eCPM and waits for the bid result, after
 * which showCachedAd or onBidLost consumes the cache entry. loadSplash is a separate path with no
 * request: it initializes the SDK with a given app id, shows the ad as soon as it loads, and
 * reports events through the static AdRequest.reportEvent. showSplash builds the SDK view and
 * either gives it to a TrackingHost or mounts it in an inflated container, which removeSplashView
 * later detaches. The instance is a lazily created singleton, and static fields hold the last
 * shown view and one reused exposure-failure reason.
 */
package ad.nativead.manager;

import ad.base.log.core.impl.tagged.Logger;
import ad.core.strings.codec.impl.StringDecoder;
import ad.core.text.format.StringAppender;
import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import app.util2.RandomUtil;
import app.asset.crypto.LogUtil;
import ad.nativead.util.common.view.ToastUtil;

import android.tkhctsio.lrctspower.R;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kuaishou.adapter.KuaishouAdapter;
import com.x.t.NativeStrings;

public class SplashAdManager {

    /**
     * Set by loadSplash to its channel position id and passed to every static
     * AdRequest.reportEvent call made when no AdRequest exists.
     */
    public static String filterWords;
    /**
     * View returned by the SDK in the latest showSplash call, later passed to ToastUtil.removeView
     * by removeSplashView.
     */
    private static View ViewBinder;
    private static AdRequest Strings;
    private static SplashAdManager StyleConstants;
    /**
     * One shared instance created in getInstance; its winEcpm is overwritten just before each
     * reportAdExposureFailed call.
     */
    private static AdExposureFailedReason exposureReason;
    /**
     * Loaded ads keyed by AdRequest.getRequestId(); entries are added in loadSplashAd and removed
     * by onBidLost, the bid listener's onFail, or showCachedAd.
     */
    private SparseArray<KsSplashScreenAd> adInitListener = new SparseArray<>();
    /**
     * Set only on the path without a TrackingHost, together with adHolder.
     */
    private FrameLayout splashContainer;
    private FrameLayout adHolder;

    /**
     * exposureReason is created only here, so the bid-loss paths that write to it depend on
     * getInstance having run first.
     */
    public static SplashAdManager getInstance() {

        if (StyleConstants == null) {
            StyleConstants = new SplashAdManager();
        }
        if (exposureReason == null) {
            exposureReason = new AdExposureFailedReason();
        }
        return StyleConstants;
    }

    /**
     * Only removes the splash view; ads still held in the cache are left in place.
     */
    public static void release(SplashAdManager mInstance) {
        mInstance.dispose();

    }

    public static AdExposureFailedReason getExposureFailedReason() {
        return exposureReason;
    }

    private void dispose() {
        removeSplashView();
    }

    /**
     * Returns the live cache map itself, so changes made by a caller affect this manager.
     */
    public static SparseArray getAdInitListener(SplashAdManager splashAdManager) {
        return splashAdManager.adInitListener;
    }

    /**
     * Reports an exposure failure with code 2 only for a bidding request whose ad is cached; the
     * entry is removed in every case, so a later showCachedAd for this id ends in onShowFail.
     */
    public void onBidLost(AdRequest adRequest) {
        KsSplashScreenAd ad = adInitListener.get(adRequest.getRequestId());
        if (adRequest.isBidding() && ad != null) {

            exposureReason.winEcpm = RandomUtil.randomScaleUp(ad.getECPM());
            ad.reportAdExposureFailed(2, exposureReason);
        }
        adInitListener.remove(adRequest.getRequestId());
    }

    public void loadSplashAd(AdRequest adRequest) {
        // The position id is trimmed and parsed as a long; a non-numeric id throws
        // NumberFormatException before any SDK call.
        KsScene scene = new KsScene.Builder(
                Long.parseLong(adRequest.getPosId().trim()))
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendInt(new byte[]{}, 28, builder, code);
                LogUtil.logDebug(KuaishouAdapter.TAG,
                        builder.append(NativeStrings.decodeString(new byte[]{}, 181)).append(msg).toString());
                //加载广告异常
                adRequest.onLoadFail(code + "", msg);
            }

            //网络请求回调接口
            @Override
            public void onRequestResult(int adNumber) {

                LogUtil.logDebug(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 32) + adNumber);
            }


            //当广告返回时调用
            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                // onLoaded is reported before the null check, so a null ad leads to onLoaded
                // followed by onLoadFail.
                AdTemplate.tjEvent(adRequest.getPosId());
                adRequest.onLoaded();

                if (ad != null) {
                    LogUtil.logDebug(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 125) + ad.getECPM());
                    // Caching by request id lets showCachedAd, onBidLost and the bid listener find
                    // this ad later.
                    adInitListener.put(adRequest.getRequestId(), ad);
                    // A bidding request gets a win/loss listener and then the ad's eCPM; a
                    // non-bidding request is shown immediately.
                    if (adRequest.isBidding()) {
                        adRequest.setAdListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onWin() {
                                LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 189));
                                adRequest.show();
                            }

                            @Override
                            public void onFail() {
                                LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 128));
                                // Same exposure-failure report as onBidLost: the winning eCPM is
                                // the ad's eCPM passed through RandomUtil.randomScaleUp.
                                exposureReason.winEcpm = RandomUtil.randomScaleUp(ad.getECPM());
                                ad.reportAdExposureFailed(2, exposureReason);
                                adInitListener.remove(adRequest.getRequestId());
                            }
                        });
                        adRequest.reportEcpm(ad.getECPM());
                    } else {
                        adRequest.show();
                    }
                } else {
                    LogUtil.logDebug(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 75));
                    adRequest.onLoadFail("", StringDecoder.decode(new byte[]{}, 93));
                }
            }
        });
    }

    /**
     * adRequest and trackingHost may both be null, as on the loadSplash path; each callback then
     * falls back to a static reportEvent tagged with filterWords.
     */
    public void showSplash(AdRequest adRequest, TrackingHost trackingHost, KsSplashScreenAd ad) {
        Strings = adRequest;
        ViewBinder = ad.getView(AdManager3.getInstance().getApplication(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger.debugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 179));
                if (adRequest != null) {
                    adRequest.onClick();
                } else {
                    AdRequest.reportEvent(StringDecoder.decode(new byte[]{}, 192), AdRequest.AdRequestSource.CLICK, filterWords);
                }
            }

            @Override
            public void onAdShowError(int code, String msg) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendInt(new byte[]{}, 156, builder, code);
                Logger.debugTagged(KuaishouAdapter.TAG,
                        builder.append(NativeStrings.decodeString(new byte[]{}, 36)).append(msg).toString());
                if (adRequest != null) {
                    adRequest.onShowFail(code + "", msg);
                }
                // Show error, show end and skip all detach the container; a click or show start
                // leaves it mounted.
                release(SplashAdManager.this);

            }

            @Override
            public void onAdShowStart() {
                Logger.debugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 93));
                if (adRequest != null) {
                    adRequest.onShow();
                } else {
                    AdRequest.reportEvent(NativeStrings.decodeString(new byte[]{}, 19), AdRequest.AdRequestSource.SHOW_START, filterWords);
                }
            }


            @Override
            public void onAdShowEnd() {
                Logger.debugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 131));
                if (adRequest != null) {
                    adRequest.onEnd();
                    adRequest.release();
                } else {
                    AdRequest.reportEvent(NativeStrings.decodeString(new byte[]{}, 167), AdRequest.AdRequestSource.SHOW_END, filterWords);
                }
                release(SplashAdManager.this);

            }

            @Override
            public void onSkippedAd() {
                Logger.debugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 199));
                if (adRequest != null) {
                    adRequest.onEnd();
                    adRequest.release();
                }
                release(SplashAdManager.this);

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });

        // With a TrackingHost, the view goes to the host and no container is inflated, so
        // removeSplashView has no container to detach.
        if (trackingHost != null) {
            trackingHost.trackView(ViewBinder, NativeStrings.decodeString(new byte[]{}, 45));
        } else {
            splashContainer = (FrameLayout) View.inflate(AdManager3.getInstance().getContext(), R.layout.kuaishou_splash_container, null);
            // The host container is looked up by name and the inflated layout is added to it at
            // full width and height.
            ViewGroup ad_container = AdManager3.getInstance().findContainer(StringDecoder.decode(new byte[]{}, 11));
            ad_container.addView(splashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adHolder = (FrameLayout) splashContainer.findViewById(R.id.j_9);
            if (adHolder != null) {
                adHolder.addView(ViewBinder);
            }
            adHolder.setVisibility(View.VISIBLE);
            // swallow clicks on the splash container
            adHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            splashContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @param channelPosId 配置的ID
     * @param channelAppId APPID
     * @param posId        广告key
     */


    public void loadSplash(String channelPosId, final String channelAppId, String posId) {
        // The ids are logged before the null check, so a null id still appears in the log line.
        StringBuilder builder = new StringBuilder();
        StringAppender.appendString(new byte[]{}, 174, builder, channelPosId);
        StringAppender.appendString(new byte[]{}, 66, builder, channelAppId);
        Logger.debugTagged(KuaishouAdapter.TAG,
                builder.append(StringDecoder.decode(new byte[]{}, 56)).append(posId).toString());
        // Both the position id and the app id are required; posId is only logged.
        if (channelPosId != null && channelAppId != null) {

            Logger.debugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 79));
            // Stored before loading so later static reports made from the show callbacks carry
            // this position id.
            filterWords = channelPosId;
            // The SDK is initialized with the app id before the scene is built and the load
            // starts.
            SdkInitializer.init(AdManager3.getInstance().getApplication(), channelAppId);
            KsScene scene = new KsScene.Builder(Long.parseLong(channelPosId))
                    .build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

                @Override
                public void onError(int code, String msg) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendInt(new byte[]{}, 162, builder, code);
                    Logger.debugTagged(KuaishouAdapter.TAG,
                            builder.append(StringDecoder.decode(new byte[]{}, 123)).append(msg).toString());
                    AdRequest.reportEvent(NativeStrings.decodeString(new byte[]{}, 79), AdRequest.AdRequestSource.LOAD_FAIL, filterWords);
                }

                @Override
                public void onRequestResult(int adNumber) {
                    Logger.debugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 29) + adNumber);

                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd ad) {

                    if (ad != null) {
                        // Shown at once with no request and no TrackingHost, so the
                        // inflated-container path is taken; LOAD_SUCCESS is reported only after
                        // showSplash returns.
                        showSplash(null, null, ad);

                        AdRequest.reportEvent(NativeStrings.decodeString(new byte[]{}, 229), AdRequest.AdRequestSource.LOAD_SUCCESS, filterWords);

                    } else {
                        Logger.debugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 79));
                        AdRequest.reportEvent(NativeStrings.decodeString(new byte[]{}, 26), AdRequest.AdRequestSource.LOAD_FAIL, filterWords);
                    }
                }
            });

        } else {
            Logger.debugTagged(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 72));
        }
    }

    /**
     * The entry is removed before the null check, so each cached ad can be shown at most once per
     * request id.
     */
    public void showCachedAd(AdRequest listener, TrackingHost trackingHost) {
        KsSplashScreenAd ad = adInitListener.get(listener.getRequestId());
        adInitListener.remove(listener.getRequestId());
        if (ad != null) {
            if (listener.isBidding()) {
                // For bidding requests the bid eCPM given to the SDK is the ad's eCPM passed
                // through RandomUtil.randomScaleDown.
                ad.setBidEcpm(RandomUtil.randomScaleDown(ad.getECPM()));
            }
            // Goes through the singleton rather than this, so the view and container state end up
            // on the shared instance.
            SplashAdManager.getInstance().showSplash(listener, trackingHost, ad);
        } else {
            // A missing cache entry, for example after onBidLost, is reported as a show failure
            // with an empty code.
            listener.onShowFail("", StringDecoder.decode(new byte[]{}, 224));
        }
    }

    public void removeSplashView() {
        // The container is detached from its current parent and its reference cleared, so a second
        // call does nothing more to it.
        if (splashContainer != null) {
            ViewGroup group = (ViewGroup) splashContainer.getParent();
            if (group != null) {
                group.removeView(splashContainer);
            }
            splashContainer = null;
        }
        // ViewBinder is passed here on every call, including after the TrackingHost path, and is
        // not cleared afterwards.
        ToastUtil.removeView(ViewBinder);
    }
}
