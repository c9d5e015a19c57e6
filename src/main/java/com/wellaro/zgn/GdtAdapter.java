/*
 * Routes each ad request to a per-format helper by comparing the request's type string against
 * decoded constants, and also drives splash loading and back-key handling. init must run before
 * loadAD, openAD, closeAD or clearTimeOutAd, because it creates the helper objects that most
 * branches call. Splash branches go through the SplashAd singleton instead of a field. openSplash
 * and onBackPressed share state only through the SplashAd and ResultCallback singletons.
 */
package com.wellaro.zgn;

import app.codec.Base64Decoder;
import ad.codec.format.log.LogFormatter;
import ad.api.AdRequest;
import ad.api.BaseAdSource;
import ad.api.TrackingHost;
import ad.api.ResponseParser;
import app.asset.crypto.LogUtil;
import ad.banner.gdt.SplashAd;
import ad.banner.BannerAdHelper;
import ad.banner.InterstitialAdManager;
import ad.banner.InterstitialAdManager2;
import ad.banner.NativeAdLoader;
import ad.banner.RewardVideoManager;
import ad.banner.SdkInitializer;
import app.ad.banner.ResultCallback;

import android.app.Activity;

import com.x.t.NativeStrings;

public class GdtAdapter extends BaseAdSource {
    public static final String TAG = NativeStrings.decodeString(new byte[]{}, 28);
    private static final String adapterName = NativeStrings.decodeString(new byte[]{}, 30);
    /**
     * Each helper field stays null until init runs, so a non-splash branch reached before then
     * throws NullPointerException.
     */
    private BannerAdHelper mGDTBannerAgent;
    private NativeAdLoader mGDTMsgNativeAgent;
    /**
     * Two separate NativeAdLoader objects are kept: this one serves the express branches and
     * mGDTMsgNativeAgent serves the others.
     */
    private NativeAdLoader mGDTNativeExpressAgent;
    private InterstitialAdManager mGDTPlaqueAgent;
    private InterstitialAdManager2 mGDTPlaqueVideoAgent;
    private RewardVideoManager mGDTVideoAgent;

    @Override
    public void loadAD(AdRequest adRequest) {
        // adType must be non-null because equals is called on it. A type that matches no branch is
        // logged and then ignored.
        String adType = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        String s = LogFormatter.buildType(new byte[]{}, 59, builder, adType);
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 25), s);
        // Branches are tested in order and the first match wins. Some helpers are reached from two
        // branches, such as mGDTPlaqueVideoAgent here and further down, so two type strings lead
        // to the same call.
        if (adType.equals(NativeStrings.decodeString(new byte[]{}, 42))) {
            mGDTPlaqueVideoAgent.loadAd(adRequest);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 81))) {
            mGDTBannerAgent.loadBanner(adRequest);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 132))) {
            mGDTPlaqueAgent.loadAd(adRequest);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 68))) {
            // Splash prefetch uses the SplashAd singleton rather than a field, so this branch does
            // not depend on init having run.
            SplashAd.getInstance().prefetch(adRequest);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 202))) {
            mGDTMsgNativeAgent.loadAd(adRequest);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 213))) {
            mGDTMsgNativeAgent.loadAd(adRequest);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 225))) {
            mGDTVideoAgent.queueRequest(adRequest);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 247))) {
            mGDTNativeExpressAgent.loadAd(adRequest);
        } else if (adType.equals(NativeStrings.decodeString(new byte[]{}, 27))) {
            mGDTPlaqueVideoAgent.loadAd(adRequest);
        } else if (adType.equals(Base64Decoder.decodeString(new byte[]{}, 107))) {
            mGDTVideoAgent.queueRequest(adRequest);
        }
    }

    /**
     * No-op: a check request on this source does nothing.
     */
    @Override
    public void checkAD(AdRequest adRequest) {

    }

    @Override
    public void closeAD(AdRequest adRequest) {
        // The log line is built from the type plus the ad id before dispatch. Only five types have
        // a close action; any other type is just logged.
        String type = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        LogFormatter.appendType(new byte[]{}, 40, builder, type);
        String sb = builder.append(NativeStrings.decodeString(new byte[]{}, 104))
                .append(adRequest.getAdId()).toString();
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 29), sb);
        if (type.equals(Base64Decoder.decodeString(new byte[]{}, 43))) {
            SplashAd.getInstance().release(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 227))) {
            mGDTBannerAgent.destroyBanner(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 76))) {
            mGDTPlaqueVideoAgent.onAdCancelled(adRequest);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 212))) {
            mGDTMsgNativeAgent.closeAd(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 234))) {
            mGDTPlaqueAgent.closeAd(adRequest);
        }
    }

    /**
     * On timeout each type gets a different follow-up from its helper: the banner is refreshed,
     * the plaque agent preloads, the splash singleton gets notifyLoss, the native loaders release
     * their ad, and the video agents call showAd. Unmatched types get only the log line.
     */
    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 15), NativeStrings.decodeString(new byte[]{}, 240));
        String type = adRequest.getType();
        if (type.equals(Base64Decoder.decodeString(new byte[]{}, 216))) {
            mGDTBannerAgent.refreshBanner(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 9))) {
            mGDTPlaqueAgent.preloadAd(adRequest);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 177))) {
            SplashAd.getInstance().notifyLoss(adRequest);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 187))) {
            mGDTMsgNativeAgent.releaseAd(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 55))) {
            mGDTVideoAgent.showAd(adRequest);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 33))) {
            mGDTNativeExpressAgent.releaseAd(adRequest);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 191))) {
            mGDTPlaqueVideoAgent.showAd(adRequest);
        }
    }

    @Override
    public boolean init(Activity mActivity) {
        // super.init runs before the helpers are built. Each call replaces all six helper fields
        // with new instances, and the method returns true in every case.
        super.init(mActivity);
        mGDTVideoAgent = new RewardVideoManager();
        mGDTNativeExpressAgent = new NativeAdLoader();
        mGDTMsgNativeAgent = new NativeAdLoader();
        mGDTPlaqueAgent = new InterstitialAdManager();
        mGDTPlaqueVideoAgent = new InterstitialAdManager2();
        mGDTBannerAgent = new BannerAdHelper();
        return true;
    }

    @Override
    public String getName() {
        return Base64Decoder.decodeString(new byte[]{}, 28);
    }

    @Override
    public void openAD(AdRequest adRequest, TrackingHost playTracker) {
        // The tracker is passed unchanged to whichever helper shows the ad. Types with no branch
        // here are logged and do nothing else.
        String type = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        LogFormatter.appendType(new byte[]{}, 2, builder, type);
        String s = builder.append(NativeStrings.decodeString(new byte[]{}, 135))
                .append(adRequest.getAdId()).toString();
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 103), s);
        if (type.equals(Base64Decoder.decodeString(new byte[]{}, 38))) {
            mGDTPlaqueVideoAgent.showAdInContext(adRequest, playTracker);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 232))) {
            mGDTBannerAgent.showBanner(adRequest, playTracker);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 45))) {
            mGDTPlaqueAgent.showAd(adRequest, playTracker);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 209))) {
            SplashAd.getInstance().showCachedAd(adRequest, playTracker);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 10))) {
            mGDTVideoAgent.showAdInActivity(adRequest, playTracker);
        } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 166))) {
            mGDTPlaqueVideoAgent.showAdInContext(adRequest, playTracker);
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 197))) {
            mGDTVideoAgent.showAdInActivity(adRequest, playTracker);
        }
    }

    @Override
    public void loadAdSource(ResponseParser config) {
        SdkInitializer.init(config.getThirdValue());     // 初始化GDT配置
    }

    @Override
    public void openSplash(String adv, String adId, String resCode, String limit) {
        // limit chooses the splash path. When it equals the decoded constant, the SplashAd
        // singleton loads the ad. Any other value hands adv, adId and resCode to ResultCallback
        // instead. A null limit throws NullPointerException.
        if (limit.equals(NativeStrings.decodeString(new byte[]{}, 157))) {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 213), Base64Decoder.decodeString(new byte[]{}, 206));
            SplashAd.getInstance().loadAd(adv, adId, resCode);
        } else {
            LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 205), NativeStrings.decodeString(new byte[]{}, 245));
            ResultCallback.getInstance().loadSplashAd(adv, adId, resCode);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The non-short-circuit | reads both singleton flags. The result is true while a splash is
        // showing or while ResultCallback is still loading.
        return SplashAd.getInstance().splashShowing | ResultCallback.getInstance().loading;
    }
}
