/*
 * Builds and shows native ad views from AdInfo settings, tracking NativeAd requests and their
 * shown AdContainer views in two SparseArrays keyed by the request id. loadAd gets a NativeAd from
 * AdRootLocator and picks a container class from the type string. For one type it defers to
 * createAdView, which chooses by platform and style. showAdView then attaches a close listener,
 * stores the view and shows it in a host. That listener is what drops the id from both maps;
 * closeAdsNamed, closeAdView and updateRequest only call closeAd on the container. showNewAd keeps
 * a single SplashAdView in currentAd, closing the previous one first.
 */
package com.ads;

import ad.api.AdManager3;
import app.asset.crypto.LogUtil;
import ad.api.AdInfo;
import ad.api.AdRootLocator;
import ad.api.TrackingHost;
import ads.nativead.view.NativeAd;
import ads.nativead.view.NativeAdData;
import ads.nativead.view.listener.AdContainer;
import ads.nativead.view.listener.CloseListener;
import ads.nativead.view.listener.NativeAdView;
import ad.overlay.BaseBindingFragment;
import ad.overlay.BaseFragment;
import app.ads.core.nativead.style.CardStyle;
import ad.overlay.NativeAdView3;
import app.ads.nativead.view.overlay.ContentFragment;
import app.ui.ad.nativead.overlay.AdError2;
import app.ads.nativead.view.overlay.OverlayAd;
import ad.overlay.SplashAdView;
import app.codec.Base64Decoder;
import app.common.format.text.builder.StringAppender;
import com.x.t.NativeStrings;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

public class AdManager {
    /**
     * 当前显示的广告
     */
    private SplashAdView currentAd;
    /**
     * Tag handed to LogUtil for this class's debug output; it is a public, non-final field, so
     * other code can change it.
     */
    public String TAG = Base64Decoder.decodeString(new byte[]{}, 39);
    /**
     * NativeAd requests keyed by request id; putRequest only inserts when the key is non-negative
     * and free, so the first registration for an id wins.
     */
    private SparseArray<NativeAd> requests = new SparseArray<>();

    /**
     * Shown containers keyed by the same ids as requests; putAdView overwrites an existing entry,
     * unlike putRequest.
     */
    private SparseArray<AdContainer> adViews = new SparseArray<>();

    /**
     * 创建广告布局
     *
     * @param context 上下文
     * @param param   广告信息配置对象
     * @param data    广告数据
     * @return 对应的广告布局
     */
    private AdContainer createAdView(Context context, AdInfo param,
                                NativeAdData data) {
        NativeAdView adView = null;
        // createAdView returns the container for one platform and style pair, or null when the
        // platform string is not one of the four known ones.
        String platform = param.getPlatform();
        int styleId = param.getAdStyle();
        int platformType;
        // 按平台名的哈希值匹配平台类型
        switch (platform.hashCode()) {
            // Each case checks the hash first and then equals against the expected string. A
            // colliding string of a different value, or any other hash, yields platformType -1.
            case -1396342996:
                platformType = platform.equals(NativeStrings.decodeString(new byte[]{}, 160)) ? 2 : -1;
                break;
            case -985760068:
                platformType = platform.equals(NativeStrings.decodeString(new byte[]{}, 177)) ? 3 : -1;
                break;
            case 108417:
                platformType = platform.equals(Base64Decoder.decodeString(new byte[]{}, 212)) ? 1 : -1;
                break;
            case 3226745:
                platformType = platform.equals(NativeStrings.decodeString(new byte[]{}, 127)) ? 0 : -1;
                break;
            default:
                platformType = -1;
                break;
        }
        // Platform -1 matches no case, so adView stays null and loadAd treats that as a creation
        // failure.
        switch (platformType) {
            case 2:
                // For platform 2, style 5 gives BaseFragment and styles 6, 7 and 8 give
                // ContentFragment. Every other style, such as 4 or 9, falls to NativeAdView3.
                if (styleId == 5) {
                    adView = new BaseFragment(context, data);
                } else if (styleId > 5 && styleId < 9) {
                    adView = new ContentFragment(context, data);
                } else {
                    adView = new NativeAdView3(context, data);
                }
                break;
            case 1:
                adView = new BaseFragment(context, data);
                break;
            case 0:
                adView = new AdError2(context, data);
                break;
            case 3:
                // Platform 3 uses CardStyle only for styles 16, 17 and 18; every other style id
                // gets BaseBindingFragment.
                switch (styleId) {
                    case 16:
                    case 17:
                    case 18:
                        adView = new CardStyle(context, data);
                        break;
                    default:
                        adView = new BaseBindingFragment(context, data);
                        break;
                }

                break;
        }
        return adView;
    }

    /**
     * 显示广告视图
     *
     * @param param    广告信息配置对象
     * @param popParam 广告显示配置对象
     * @param adView   广告布局
     */
    private void showAdView(AdInfo param, TrackingHost popParam,
                            AdContainer adView) {
        // The listener captures param. For a real id it drops the view and the request together.
        // putAdView never stores an id of -1, so for that id only currentAd is cleared.
        adView.setOnCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                if (param.getId() != -1) {
                    // 移除广告视图并销毁广告数据
                    removeAdView(param.getId());
                    removeRequest(param.getId());
                } else {
                    // 设置当前显示广告为空
                    setCurrentAd(AdManager.this, null);
                }
            }
        });
        // Stored before showAd runs, so the view can already be found by id through getAdView and
        // onViewEvent while it is displayed.
        putAdView(param.getId(), adView);
        // A host supplied by the caller takes priority; otherwise AdRootLocator builds one from
        // the ad's own AdInfo.
        if (popParam != null) {
            adView.showAd(popParam);
        } else {
            adView.showAd(AdRootLocator.getInstance().createViewHost(param));
        }
    }

    /**
     * 设置当前显示的广告
     *
     * @param adManager 广告管理器
     * @param adView    广告视图
     * @return 广告对应的视图
     */
    public static SplashAdView setCurrentAd(AdManager adManager,
                                            SplashAdView adView) {
        // Static so the anonymous close listener can reach the field through AdManager.this; it
        // returns the argument it stored.
        adManager.currentAd = adView;
        return adView;
    }

    /**
     * 广告交互事件回调
     *
     * @param reqId     广告ID
     * @param eventType 1-点击
     * @param arg       附加参数
     */
    public void onViewEvent(int reqId, int eventType, Object arg) {
        // Only event type 1 is forwarded, as a click on the stored container; all other event
        // types are ignored.
        AdContainer adView = adViews.get(reqId);
        if (eventType == 1) {
            adView.onClick();
        }
    }

    /**
     * 加载广告
     *
     * @param param    广告信息配置对象
     * @param popParam 广告显示配置对象
     * @return 是否成功显示广告
     */
    public boolean loadAd(AdInfo param, TrackingHost popParam) {
        LogUtil.logDebug(TAG,
                Base64Decoder.decodeString(new byte[]{}, 104) + param.getId());
        // These local labels map the three recognised type strings to 0, 1 and 2. viewId stays -1
        // for any other type, which takes the error branch below.
        final int VIEW_DIALOG = 1;
        final int VIEW_SPLASH = 2;
        final int VIEW_OVERLAY = 0;
        AdContainer adView;
        String type = param.getType();
        NativeAd appAdView = AdRootLocator.getInstance().createNativeAd(param);
        Application context = AdManager3.getInstance().getApplication();
        NativeAdData data = (NativeAdData) appAdView;
        String sourceName = param.getSourceName();
        // Without a NativeAd there is nothing to show, so loadAd returns false before any view is
        // built or either map is touched.
        if (null == appAdView) {
            LogUtil.logDebug(TAG,
                    NativeStrings.decodeString(new byte[]{}, 95));
            return false;
        }
        int viewId = -1;
        // 按类型名的哈希值匹配视图类型
        int hashCode = type.hashCode();
        // The nested tests are a switch on the type's hash written as ifs. Each branch still needs
        // equals to match before viewId is set.
        if (hashCode != -1643404568) {
            if (hashCode != 108417) {
                if (hashCode == 115328330 && type.equals(Base64Decoder.decodeString(new byte[]{}, 108))) {
                    viewId = VIEW_OVERLAY;
                }
            } else if (type.equals(NativeStrings.decodeString(new byte[]{}, 85))) {
                viewId = VIEW_SPLASH;
            }
        } else if (type.equals(Base64Decoder.decodeString(new byte[]{}, 136))) {
            viewId = VIEW_DIALOG;
        }
        // Type 1 always builds a SplashAdView, and type 2 uses createAdView, which may return
        // null. Any unmatched type records an error on param, drops the request and returns false.
        if (viewId != VIEW_OVERLAY) {
            if (viewId == VIEW_DIALOG) {
                adView = new SplashAdView(context, data);
            } else if (viewId == VIEW_SPLASH) {
                adView = createAdView(context, param, data);
            } else {
                param.setError(NativeStrings.decodeString(new byte[]{}, 144),
                        Base64Decoder.decodeString(new byte[]{}, 201) + sourceName);
                LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 238)
                        + sourceName);
                removeRequest(param.getId());
                return false;
            }
        } else {
            // Before building the overlay, one param value is copied under another key and a fixed
            // value is set on param.
            adView = new OverlayAd(context, data);
            param.setParam(NativeStrings.decodeString(new byte[]{}, 90),
                    param.getParam(NativeStrings.decodeString(new byte[]{}, 119)));
            param.setParam(NativeStrings.decodeString(new byte[]{}, 3), NativeStrings.decodeString(new byte[]{}, 130));
        }
        // Only createAdView can leave adView null here. The failure is recorded on param and the
        // request entry is removed, so no stale request stays in the map.
        if (adView == null) {
            param.setError(Base64Decoder.decodeString(new byte[]{}, 128),
                    NativeStrings.decodeString(new byte[]{}, 58));
            LogUtil.logDebug(TAG,
                    Base64Decoder.decodeString(new byte[]{}, 0));
            removeRequest(param.getId());
            return false;
        }
        // Reaching this point means a view was built; it is registered and shown, and loadAd
        // reports true.
        showAdView(param, popParam, adView);
        return true;
    }

    /**
     * 关闭指定的广告
     *
     * @param name 广告名称
     */
    public void closeAdsNamed(String name) {
        try {
            // Requests are walked in ascending key order. Only the first whose name equals name
            // and that has a shown view is closed, and the break stops the walk there.
            for (int i = 0; i < requests.size(); i++) {
                AdInfo param = requests.valueAt(i).getAdInfo();

                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 89),
                        NativeStrings.decodeString(new byte[]{}, 134) + param.getName());
                if (TextUtils.equals(param.getName(), name) && adViews.get(param.getId()) != null) {
                    LogUtil.logDebugTagged(NativeStrings.decodeString(new byte[]{}, 73),
                            Base64Decoder.decodeString(new byte[]{}, 181) + param.getId());
                    closeAdView(param.getId());
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception raised during the walk is logged here and not rethrown, so callers
            // never see it.
            LogUtil.logDebugError(Base64Decoder.decodeString(new byte[]{}, 255),
                    NativeStrings.decodeString(new byte[]{}, 92), e);
        }
    }

    /**
     * 关闭指定广告
     *
     * @param reqId 广告ID
     */
    public void closeAdView(int reqId) {
        // getAdView returns null for negative ids and for ids with no view, so both are silent
        // no-ops.
        AdContainer adview = getAdView(reqId);
        if (adview != null) {
            adview.closeAd();
        }
    }

    /**
     * Shows an already loaded ad in a NativeAdView3, skipping loadAd's type dispatch. Any
     * Throwable, including a failed cast to NativeAdData, is printed and reported as false.
     */
    public boolean showCachedAd(NativeAd ad, TrackingHost popParam) {
        try {
            showAdView(ad.getAdInfo(), popParam,
                    new NativeAdView3(AdManager3.getInstance().getApplication(), (NativeAdData) ad));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Merges cfg into the AdInfo the locator holds for the same id and closes that id's shown
     * view, if there is one. It returns false on every path.
     */
    public boolean updateRequest(AdInfo cfg) {
        AdInfo oldCfg = AdRootLocator.getInstance().getAdInfo(cfg.getId());
        if (oldCfg != null) {
            oldCfg.update(cfg);
            AdContainer adView = adViews.get(cfg.getId());
            if (adView != null) {
                adView.closeAd();
            }
        }

        return false;
    }

    /**
     * The previous splash view is closed before the new one takes its place, so only one is held
     * in currentAd at a time.
     */
    public void showNewAd(NativeAd ad) {
        if (currentAd != null) {
            currentAd.closeAd();
        }

        AdInfo param = ad.getAdInfo();
        currentAd = new SplashAdView(AdManager3.getInstance().getApplication(), (NativeAdData) ad);
        showAdView(param, AdRootLocator.getInstance().createViewHost(param), currentAd);
    }

    public void removeAdView(int key) {
        // Negative keys are ignored, matching putAdView, which never stores them.
        if (key >= 0) {
            adViews.remove(key);
        }
    }

    /**
     * Returns the NativeAd as Object, or null for a negative key or an absent entry.
     */
    public Object getRequest(int key) {
        return key >= 0 ? requests.get(key) : null;
    }


    public AdContainer getAdView(int key) {
        return key >= 0 ? adViews.get(key) : null;
    }


    /**
     * Logs the map size before and after the removal; a key with no entry is only logged, and the
     * map is left unchanged.
     */
    public void removeRequest(int key) {
        LogUtil.logDebugPlain(this.TAG,
                Base64Decoder.decodeString(new byte[]{}, 176));
        if (requests.get(key) != null) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded(new byte[]{}, 47, builder, key);
            LogUtil.logDebugPlain(this.TAG, builder
                    .append(NativeStrings.decodeString(new byte[]{}, 253))
                    .append(requests.size()).toString());
            requests.remove(key);
            LogUtil.logDebugPlain(this.TAG,
                    Base64Decoder.decodeString(new byte[]{}, 251) + requests.size());
        } else {
            LogUtil.logDebugPlain(this.TAG,
                    Base64Decoder.decodeString(new byte[]{}, 156) + key);
        }
    }

    public void putAdView(int key, AdContainer view) {
        // A later call with the same key replaces the stored view without closing the old one.
        if (key >= 0) {
            adViews.put(key, view);
        }
    }

    public void putRequest(int key, Object value) {
        // The cast throws ClassCastException if value is not a NativeAd; an existing entry is
        // never replaced.
        if (key >= 0 && requests.get(key) == null) {
            requests.put(key, (NativeAd) value);
        }
    }
}
