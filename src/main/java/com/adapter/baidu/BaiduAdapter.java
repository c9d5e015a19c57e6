/*
 * Connects the Mobads SDK to the app's ad framework as a BaseAdSource. init builds one holder
 * object per ad format, and each holder keeps a map of loaded SDK ads keyed by
 * AdRequest.getAdKey(). loadAD picks a format by the request type and starts an SDK load; loaded
 * ads end up in that format's map. openAD takes the ad out of the map, reports a bidding win when
 * needed and shows it, while clearTimeOutAd discards entries that were never opened. init must run
 * before loadAD, openAD, clearTimeOutAd or closeAD, because the holder fields stay null until
 * then.
 */
package com.adapter.baidu;

import app.ads.listener.AdError2;
import app.ads.listener.AdOpenType;
import app.ads.listener.BaseBindingFragment;
import app.ads.listener.BaseFragment;
import app.ads.listener.CardStyle;
import app.ads.listener.LinkPromptFragment;
import app.ads.listener.NativeExpressListener;
import app.ads.listener.NativeFeedListener;
import app.ads.listener.PlaqueAd;
import app.ads.listener.ResultCallback;
import app.ads.listener.StringDecoder;
import app.binding.logging.core.output.debug.Logger;
import app.codec.Base64Decoder;
import app.core.format.builder.ErrorMessageBuilder;
import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.BaseAdSource;
import ad.api.ResponseParser;
import ad.api.TrackingHost;
import ad.api.ViewTrackerHost;
import app.util2.RandomUtil;
import app.asset.crypto.MainThread2;
import app.ads.config.ConfigStore;
import com.x.t.NativeStrings;

import android.app.Activity;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

public class BaiduAdapter extends BaseAdSource {

    /**
     * Log tag for every debug line here except the one in closeAD's fallback branch, which uses a
     * decoded tag instead.
     */
    public static String TAG = "ad-baidu";
    private static final String adapterName = Base64Decoder.decodeString(new byte[]{}, 161);
    /**
     * Per-format holders. Their adMap fields are shared by loadAD (or the listeners it creates),
     * openAD and clearTimeOutAd, all keyed by the request's ad key.
     */
    private ResultCallback baiduNative;
    private BaseBindingFragment baiduNativeModel;
    private PlaqueAd baiduPlaque;
    private BaseFragment baiduPlaqueVideo;
    private CardStyle baiduRewardVideo;
    private LinkPromptFragment baiduSplash;
    private boolean inited;


    @Override
    public boolean init(Activity activity) {
        // Each init call replaces all six holders, so any ads still held in the old maps are
        // dropped. The base init runs only after the holders exist, and the result is always true.
        baiduNative = new ResultCallback();
        baiduSplash = new LinkPromptFragment();
        baiduPlaque = new PlaqueAd();
        baiduRewardVideo = new CardStyle();
        baiduPlaqueVideo = new BaseFragment();
        baiduNativeModel = new BaseBindingFragment();
        super.init(activity);
        return true;
    }

    @Override
    public String getName() {
        // The name is decoded again on every call rather than cached.
        return NativeStrings.decodeString(new byte[]{}, 68);
    }

    @Override
    public void loadAdSource(ResponseParser adSource) {
        Logger.debugTagged(TAG, NativeStrings.decodeString(new byte[]{}, 192));
        String appId = adSource.getThirdValue();
        Logger.debugTagged(TAG, " BaiduAgent" + "appid = " + appId);

        // The static flag on AdError2 makes SDK setup happen once per process, across all adapter
        // instances. It is set before building the config, so a failed build is not retried. A
        // null appId skips setup and leaves the flag false, so a later call can still initialize.
        if (!AdError2.sdkInitialized && appId != null) {
            AdError2.sdkInitialized = true;
            BDAdConfig adConfig = new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .build((AdManager3.getInstance().getApplication()));
            if (adConfig != null) {
                adConfig.init();
            }
            Logger.debugTagged(TAG, "");
            // These permission switches are applied only on the first successful pass through this
            // branch, never on later calls.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }


    }

    @Override
    public void openSplash(final String appKey, final String adid, final String kpid, final String adType) {
        Logger.debugTagged(TAG, NativeStrings.decodeString(new byte[]{}, 242) + appKey);

        // An AdOpenType is constructed only while the static DEFAULT_INTERVAL is unset. The next
        // line reads that static field, so the splash view state lives in one shared object.
        if (AdOpenType.DEFAULT_INTERVAL == null)
            new AdOpenType();
        AdOpenType app1=AdOpenType.DEFAULT_INTERVAL;
        // Unlike loadAdSource, this builds and initializes a config on every call, using adid as
        // the app id and without checking the static flag. The result is used without a null
        // check.
        BDAdConfig adConfig = new BDAdConfig.Builder()
                .setAppsid(adid)
                .build(AdManager3.getInstance().getApplication());
        adConfig.init();
        //闪屏

        if (app1.rootView == null) {
            // The root view is inflated and attached to the "splash" container only once and
            // reused afterwards. The -1, -1 layout params are MATCH_PARENT for both width and
            // height.
            app1.rootView = (RelativeLayout) View.inflate(AdManager3.getInstance().getCurrentActivity(), R.layout.wxq, null);
            AdManager3.getInstance().findContainer("splash").addView(app1.rootView, new ViewGroup.LayoutParams(-1, -1));
        }


        app1.adContainer = app1.rootView.findViewById(R.id.ndb);
        // Every call adds another view, built from the current activity info, into the same ad
        // container.
        app1.adContainer.addView(ConfigStore.getCurrentActivityInfo().createView(AdManager3.getInstance().getCurrentActivity(), false));
        app1.adContainer.setVisibility(View.VISIBLE);
        app1.rootView.setVisibility(View.VISIBLE);

        // The splash is requested at 720x1280 with a 4200 timeout extra, while the splash load
        // path in loadAD uses 5200.
        final RequestParameters.Builder splashBuilder = new RequestParameters.Builder().setHeight(1280).setWidth(720)
                .addExtra("timeout", "4200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false");
        // loadAndShow fetches and displays in one step, straight into the shared container. The
        // StringDecoder listener receives the shared view state and the key.
        new SplashAd(AdManager3.getInstance().getCurrentActivity(), appKey, splashBuilder.build(), new StringDecoder( app1, appKey)).loadAndShow(app1.adContainer);
    }

    @Override
    public void loadAD(final AdRequest adParam2) {
        //加载广告时，的调用
        String adTypes = adParam2.getType();
        Logger.debugTagged(TAG, Base64Decoder.decodeString(new byte[]{}, 56) + adTypes);
        // Types are checked in order and the first match wins. Any type that matches none of them
        // is reported as a load failure at the final else.
        if (adTypes.equals(Base64Decoder.decodeString(new byte[]{}, 217))) {
            baiduPlaque.load(adParam2);
        } else if (adTypes.equals(Base64Decoder.decodeString(new byte[]{}, 54))) {
            // The splash load is deferred by 500 ms. The lambda reads the current activity when it
            // runs, not when the request arrives.
            MainThread2.postDelayed2(() -> {
                RequestParameters.Builder splashBuilder = new RequestParameters.Builder()
                        .setHeight(1280).setWidth(720)
                        .addExtra("timeout", "5200")
                        .addExtra("fetchAd", "false")
                        .addExtra("displayDownloadInfo", "true")
                        .addExtra("use_dialog_frame", "false");
                // The request is recorded on the holder before the SplashAd is created with the
                // holder's shared splashListener.
                baiduSplash.loadingAd = adParam2;
                Logger.debugTagged(TAG, adParam2.getAppId() + "SDKManager.getInstance().getCurrentActivity()" + (AdManager3.getInstance().getCurrentActivity() == null));
                SplashAd splashAd = new SplashAd(AdManager3.getInstance().getCurrentActivity(), adParam2.getAppId(), splashBuilder.build(), baiduSplash.splashListener);
                // The ad is stored under its key before load() is called, so openAD can find it
                // later. load only fetches; showing happens in openAD.
                baiduSplash.adMap.put(adParam2.getAdKey(), splashAd);

                splashAd.load();
            }, 500L);
        } else if (adTypes.equals(NativeStrings.decodeString(new byte[]{}, 199))) {
            // Feed ads load immediately with downloadAppConfirmPolicy 3. Results go to
            // NativeFeedListener, which gets both the holder and the request.
            new BaiduNativeManager(AdManager3.getInstance().getApplication(), adParam2.getAppId())
                    .loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                            new NativeFeedListener(baiduNative, adParam2));
        } else if (adTypes.equals(NativeStrings.decodeString(new byte[]{}, 122))) {
            // Reward video loading is delayed by 500 ms, like the splash path.
            MainThread2.postDelayed2(() -> baiduRewardVideo.load(adParam2), 500L);
        } else if (adTypes.equals(Base64Decoder.decodeString(new byte[]{}, 49))) {
            // Express native ads follow the same pattern as feed ads, but with the model holder
            // and NativeExpressListener.
            new BaiduNativeManager(AdManager3.getInstance().getApplication(), adParam2.getAppId())
                    .loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                            new NativeExpressListener(baiduNativeModel, adParam2));
        } else if (adTypes.equals(Base64Decoder.decodeString(new byte[]{}, 169))) {
            // The full-screen video path is also delayed by 500 ms.
            MainThread2.postDelayed2(() -> baiduPlaqueVideo.load(adParam2), 500L);
        } else {
            // The failure is reported with an empty error code.
            adParam2.reportLoadFailure("", Base64Decoder.decodeString(new byte[]{}, 155));
        }

    }


    @Override
    public void openAD(final AdRequest adParam2, TrackingHost bannerView) {

        //当广告调起时
        String adType = adParam2.getType();
        StringBuilder builder = new StringBuilder();
        ErrorMessageBuilder.appendTo(new byte[]{}, 113, builder, adType);
        // The log line reads as the type followed by the ad key.
        Logger.debugTagged(TAG, builder.append(Base64Decoder.decodeString(new byte[]{}, 102)).append(adParam2.getAdKey()).toString());

        if (adType.equals(NativeStrings.decodeString(new byte[]{}, 244))) {
            //插屏
            ExpressInterstitialAd expressInterstitialAd = baiduPlaque.adMap.get(adParam2.getAdKey());
            // currentAd is set even when no ad is found for the key.
            baiduPlaque.currentAd = adParam2;
            if (expressInterstitialAd != null) {
                // For bidding requests, the ECPM level string is parsed as an integer and passed
                // through RandomUtil.randomScaleDown. The result is reported as the winning price
                // via biddingSuccess. This step is skipped when the SDK gives no ECPM level.
                if (adParam2.isBidding()) {
                    if (!TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                        expressInterstitialAd.biddingSuccess(ErrorMessageBuilder.newBuilder("")
                                .append(RandomUtil.randomScaleDown(Integer.valueOf(expressInterstitialAd.getECPMLevel()))).toString());
                    }

                }
                // The interstitial is shown on the host's activity.
                expressInterstitialAd.show(bannerView.getActivity());
            } else {
                adParam2.failOpen("-14", "expressInterstitialAd is null");
            }
            // The entry is removed whether or not showing succeeded, so each loaded ad can be
            // opened at most once.
            baiduPlaque.adMap.remove(adParam2.getAdKey());
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 150))) {
            //开屏广告调起
            LinkPromptFragment pe = baiduSplash;
            // pendingAd is recorded before any checks, so it is set even on the failure paths.
            pe.pendingAd = adParam2;
            // Showing needs both a host and a host activity. The host is then cast to
            // ViewTrackerHost, and its parent view becomes the splash container.
            if (bannerView != null && bannerView.getActivity() != null) {
                pe.adContainer = ((ViewTrackerHost) bannerView).getParent();
                pe.splashAd = pe.adMap.get(adParam2.getAdKey());
                // The ad is taken out of the map before the null check, so a failed open also
                // discards the key.
                pe.adMap.remove(adParam2.getAdKey());
                if (pe.splashAd != null) {
                    if (adParam2.isBidding()) {
                        if (!TextUtils.isEmpty(pe.splashAd.getECPMLevel())) {
                            pe.splashAd.biddingSuccess(ErrorMessageBuilder.newBuilder("")
                                    .append(RandomUtil.randomScaleDown(Integer.valueOf(pe.splashAd.getECPMLevel()))).toString());
                        }

                    }
                    Logger.debugTagged(TAG, "Splash open");
                    // Unlike the interstitial, the splash is shown into a container view, not an
                    // activity.
                    pe.splashAd.show(pe.adContainer);
                } else {
                    Logger.debugTagged(TAG, "Splash open failed,Splash is null");
                    adParam2.failOpen("", "Splash is null");
                }
            } else {
                Logger.debugTagged(TAG, "Splash open failed,adContainer is null");
                adParam2.failOpen("", "adContainer is null");
            }
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 18))) {
            //该类型无需调起
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 220))) {
            //激励视频广告
            CardStyle rvvo = baiduRewardVideo;
            // The reward video path mirrors the interstitial path: look up, bid if needed, then
            // show() with no activity argument, and remove afterwards.
            rvvo.currentAd = adParam2;
            RewardVideoAd rewardVideoAd = rvvo.adMap.get(adParam2.getAdKey());
            if (rewardVideoAd != null) {
                if (adParam2.isBidding()) {
                    if (!TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                        rewardVideoAd.biddingSuccess(ErrorMessageBuilder.newBuilder("")
                                .append(RandomUtil.randomScaleDown(Integer.valueOf(rewardVideoAd.getECPMLevel()))).toString());
                    }
                }
                rewardVideoAd.show();
            } else {
                // Failures here use the "-14" code.
                adParam2.failOpen("-14", "fullScreenVideoAd is null");
            }
            rvvo.adMap.remove(adParam2.getAdKey());
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 163))) {
            //插屏视频广告
            BaseFragment pvvo = baiduPlaqueVideo;
            // The full-screen video path follows the same lookup, bid, show and remove sequence.
            pvvo.currentAd = adParam2;
            FullScreenVideoAd fullScreenVideoAd = pvvo.adMap.get(adParam2.getAdKey());
            if (fullScreenVideoAd != null) {
                if (adParam2.isBidding()) {
                    if (!TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                        fullScreenVideoAd.biddingSuccess(ErrorMessageBuilder.newBuilder("")
                                .append(RandomUtil.randomScaleDown(Integer.valueOf(fullScreenVideoAd.getECPMLevel()))).toString());
                    }
                }
                fullScreenVideoAd.show();
            } else {
                adParam2.failOpen("-14", "fullScreenVideoAd is null or not ready");
            }
            // The entry is removed regardless of outcome.
            pvvo.adMap.remove(adParam2.getAdKey());
        } else {
            // Any unrecognized type fails the open with an empty code.
            adParam2.failOpen("", NativeStrings.decodeString(new byte[]{}, 24));

        }
    }

    @Override
    public void clearTimeOutAd(AdRequest adParam2) {
        String adType = adParam2.getType();
        // Four formats hand their map to the holder's own clearTimeout. The two native formats are
        // handled inline: a bidding request first reports a loss with "203" on the stored ad, then
        // the entry is removed.
        if (adType.equals(NativeStrings.decodeString(new byte[]{}, 158))) {
            baiduPlaque.clearTimeout(baiduPlaque.adMap, adParam2);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 226))) {
            baiduSplash.clearTimeout(baiduSplash.adMap, adParam2);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 164))) {
            if (adParam2.isBidding()) {
                baiduNative.adMap.get(adParam2.getAdKey()).biddingFail("203");
            }
            baiduNative.adMap.remove(adParam2.getAdKey());
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 33))) {
            baiduRewardVideo.clearTimeout(baiduRewardVideo.adMap, adParam2);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 157))) {
            if (adParam2.isBidding()) {
                baiduNativeModel.adMap.get(adParam2.getAdKey()).biddingFail("203");
            }
            baiduNativeModel.adMap.remove(adParam2.getAdKey());
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 194))) {
            baiduPlaqueVideo.clearTimeout(baiduPlaqueVideo.adMap, adParam2);
        }


    }

    @Override
    public void closeAD(AdRequest adParam2) {
        String adType = adParam2.getType();
        // Only this one type closes its holder and the request. Every other type just writes a log
        // line.
        if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 188))) {
            baiduNative.close();
            Logger.debugTagged(TAG, " BaiduAgent" + "msg close");
            adParam2.close();
        } else {
            Logger.debugTagged(Base64Decoder.decodeString(new byte[]{}, 166), Base64Decoder.decodeString(new byte[]{}, 239));
        }
    }

    /**
     * Does nothing for any request.
     */
    @Override
    public void checkAD(AdRequest adParam) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false means this adapter never consumes the back press.
        return false;
    }
}
