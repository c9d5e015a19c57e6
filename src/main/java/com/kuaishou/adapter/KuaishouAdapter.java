package com.kuaishou.adapter;

import app.codec.Base64Decoder;
import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.BaseAdSource;
import ad.api.ResponseParser;
import ad.api.TrackingHost;
import ad.nativead.manager.DrawAdLoader;
import ad.nativead.manager.FeedAdLoader;
import ad.nativead.manager.ContentFragment;
import ad.nativead.manager.ResultCallback;
import ad.nativead.manager.NativeAdManager;
import app.ad.nativead.manager.RewardVideoAdManager;
import ad.nativead.manager.SdkInitializer;
import ad.nativead.manager.SplashAdManager;
import app.asset.crypto.LogUtil;

import android.app.Activity;

import com.x.t.NativeStrings;

public class KuaishouAdapter extends BaseAdSource {
    public static String TAG = NativeStrings.decodeString(new byte[0], 125);
    private static final String adapterName = NativeStrings.decodeString(new byte[0], 197);
    private DrawAdLoader ksDrawAgent;
    private FeedAdLoader ksMsgModelAgent;
    private NativeAdManager ksMsgNativeAgent;
    private ResultCallback ksPlaqueAgent;
    private ContentFragment ksPlaqueVideoAgent;
    private SplashAdManager ksSpalshAgent;
    private RewardVideoAdManager ksVideoAgent;

    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        char c;
        String type = adRequest.getType();
        switch(type.hashCode()) {
            case -985760068:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 189))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -895866265:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 113))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 108417:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 206))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 112202875:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 240))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 433879839:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 156))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if(c != 0) {
            if(c != 1) {
                if(c != 2) {
                    if(c != 3) {
                        if(c == 4) {
                            this.ksPlaqueVideoAgent.reportLoss(adRequest);
                        }
                    } else {
                        this.ksVideoAgent.release(adRequest);
                    }
                } else {
                    this.ksPlaqueAgent.reportLoss(adRequest);
                }
            } else {
                this.ksMsgNativeAgent.releaseAd(adRequest);
            }
        } else {
            this.ksSpalshAgent.onBidLost(adRequest);
        }
    }

    @Override
    public void closeAD(AdRequest adRequest) {
        char c;
        String type = adRequest.getType();
        LogUtil.logDebug(TAG, Base64Decoder.decodeString(new byte[0], 22) + adRequest.getType());
        switch(type.hashCode()) {
            case -985760068:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 131))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -895866265:
                if(type.equals(NativeStrings.decodeString(new byte[0], 113))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 108417:
                if(type.equals(NativeStrings.decodeString(new byte[0], 46))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 112202875:
                if(type.equals(NativeStrings.decodeString(new byte[0], 239))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 433879839:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 104))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 2027751386:
                if(type.equals(NativeStrings.decodeString(new byte[0], 206))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if(c != 3) {
            if(c == 4) {
                this.ksVideoAgent.onRelease(adRequest);
            }
            return;
        }
        this.ksPlaqueVideoAgent.release(adRequest);
    }

    @Override
    public void checkAD(AdRequest adRequest) {
    }

    @Override
    public String getName() {
        return NativeStrings.decodeString(new byte[0], 171);
    }

    @Override
    public boolean init(Activity activity) {
        this.ksVideoAgent = new RewardVideoAdManager();
        this.ksPlaqueAgent = new ResultCallback();
        this.ksMsgModelAgent = new FeedAdLoader();
        this.ksDrawAgent = new DrawAdLoader();
        this.ksSpalshAgent = new SplashAdManager();
        this.ksMsgNativeAgent = new NativeAdManager();
        this.ksPlaqueVideoAgent = new ContentFragment();
        super.init(activity);
        return true;
    }

    @Override
    public void loadAD(AdRequest adRequest) {
        char c;
        LogUtil.logDebug(TAG, Base64Decoder.decodeString(new byte[0], 242) + adRequest.getType());
        if(!SdkInitializer.hasInit) {
            return;
        }
        String type = adRequest.getType();
        // Map the ad type to the agent that loads it
        switch(type.hashCode()) {
            case -985760068:
                c = !type.equals(Base64Decoder.decodeString(new byte[0], 37)) ? (char) 65535 : '\u0003';
                break;
            case -895866265:
                c = !type.equals(Base64Decoder.decodeString(new byte[0], 165)) ? (char) 65535 : 0;
                break;
            case 108417:
                c = !type.equals(NativeStrings.decodeString(new byte[0], 47)) ? (char) 65535 : (char) 2;
                break;
            case 3091780:
                c = !type.equals(NativeStrings.decodeString(new byte[0], 218)) ? (char) 65535 : '\u0001';
                break;
            case 112202875:
                c = !type.equals(NativeStrings.decodeString(new byte[0], 57)) ? (char) 65535 : '\u0005';
                break;
            case 115328330:
                c = !type.equals(Base64Decoder.decodeString(new byte[0], 114)) ? (char) 65535 : 6;
                break;
            case 433879839:
                c = !type.equals(NativeStrings.decodeString(new byte[0], 82)) ? (char) 65535 : '\u0004';
                break;
            case 2027751386:
                c = !type.equals(Base64Decoder.decodeString(new byte[0], 153)) ? (char) 65535 : '\u0007';
                break;
            default:
                c = 65535;
                break;
        }
        switch(c) {
            case '\u0000':
                this.ksSpalshAgent.loadSplashAd(adRequest);
                return;
            case 1:
                this.ksDrawAgent.loadDrawAd2(adRequest);
                return;
            case 2:
                this.ksMsgNativeAgent.loadAd(adRequest);
                return;
            case 3:
                this.ksPlaqueAgent.loadAd(adRequest);
                return;
            case 4:
                this.ksPlaqueVideoAgent.loadAd(adRequest);
                return;
            case 5:
                this.ksVideoAgent.loadRewardVideo(adRequest);
                return;
            case 6:
                this.ksMsgModelAgent.loadFeedAd(adRequest);
                return;
            case 7:
                return;
            default:
                adRequest.onError("", Base64Decoder.decodeString(new byte[0], 196));
                return;
        }
    }

    @Override
    public void loadAdSource(ResponseParser responseParser) {
        SdkInitializer.init(AdManager3.getInstance().getApplication(), responseParser.getThirdValue());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void openAD(AdRequest adRequest, TrackingHost trackingHost) {
        char c;
        LogUtil.logDebug(TAG, Base64Decoder.decodeString(new byte[0], 248) + adRequest.getType());
        String type = adRequest.getType();
        switch(type.hashCode()) {
            case -985760068:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 121))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -895866265:
                if(type.equals(NativeStrings.decodeString(new byte[0], 24))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 108417:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 190))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 112202875:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 49))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 433879839:
                if(type.equals(Base64Decoder.decodeString(new byte[0], 200))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 2027751386:
                if(type.equals(NativeStrings.decodeString(new byte[0], 231))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if(c != 0) {
            if(c != 2) {
                if(c != 3) {
                    if(c == 4) {
                        this.ksVideoAgent.showRewardVideo(adRequest, trackingHost);
                    }
                } else {
                    this.ksPlaqueVideoAgent.showAd(adRequest, trackingHost);
                }
            } else {
                this.ksPlaqueAgent.showAd(adRequest, trackingHost);
            }
        } else {
            this.ksSpalshAgent.showCachedAd(adRequest, trackingHost);
        }
    }

    @Override
    public void openSplash(String splashId, String productId, String subscriptionId, String pauseTime) {
        SplashAdManager.getInstance().loadSplash(splashId, productId, subscriptionId);
    }
}
