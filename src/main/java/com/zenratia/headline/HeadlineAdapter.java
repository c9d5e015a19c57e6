/*
 * Connects the mediation framework's generic ad requests to the TTAdSdk ad manager, with one
 * branch per ad format chosen from the request's type string. Each lifecycle method (loadAD,
 * openAD, closeAD, clearTimeOutAd) first turns the type into a small integer with a hashCode
 * switch confirmed by equals, then acts on that integer in a second switch. Between loadAD and
 * openAD, loaded SDK ads are cached in per-format helper objects keyed by the request's ad key,
 * and several open, close and timeout branches remove those entries again. init must run before
 * the other methods because most branches dereference the helpers it creates. The splash formats
 * keep their state in the AdOpenType and NativeSplashManager singletons, which onBackPressed also
 * reads.
 */
package com.zenratia.headline;

import app.codec.Base64Decoder;
import app.common.strings.builder.StringBuilderHelper;
import app.headline.feed.AdOpenType;
import app.headline.feed.FeedAdLoader;
import app.headline.feed.BannerDislikeListener;
import app.headline.feed.BannerInteractionListener;
import app.headline.feed.BannerLoadListener;
import app.headline.feed.BannerOpenListener;
import app.ads.config.ConfigStore;
import app.headline.feed.ContentFragment;
import app.headline.feed.ContentFragmentHolder;
import app.headline.feed.DisplayScaleHelper;
import app.headline.feed.HeadlineDraw;
import app.headline.feed.HeadlineMessage;
import app.headline.feed.HomeBinding;
import app.headline.feed.NativeAdLoadListener;
import app.headline.feed.NativeAdOpenListener;
import app.headline.feed.NativeFeedListener;
import app.headline.feed.NativeSplashManager;
import app.headline.feed.PlaqueAdHolder;
import app.headline.feed.PlaqueAdListener;
import app.headline.feed.PlaqueCloseListener;
import app.headline.feed.PlaqueDislikeCallback;
import app.headline.feed.PlaqueVideoListener;
import app.util2.RandomUtil;
import app.headline.feed.ScaledLayoutBinding;
import app.headline.feed.SplashClickListener;
import app.headline.feed.SplashHolderListener;
import app.headline.feed.SplashInteractionListener;
import app.headline.feed.SplashLoadListener;
import app.headline.feed.VideoDownloadListener;
import app.headline.feed.VideoInteractionListener;
import app.headline.feed.VideoShowRunnable;
import ad.api.TrackingHost;
import ad.api.AdRequest;
import ad.api.AdRootLocator;
import ad.api.ResponseParser;
import ad.api.BaseAdSource;
import app.sdk.ad.bid.BidPrice;
import app.sdk.ad.plaque.PlaqueAdView;
import app.sdk.ad.plaque.PlaqueNativeAd;
import app.sdk.base.config.settings.AppSettings;
import ad.api.AdManager3;
import app.sdk.base.util.tools.DisplayUtil;
import app.asset.crypto.LogUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kuaishou.adapter.CircleCountdownView;
import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one helper per ad format. Each helper holds that format's cached SDK ads keyed by ad key,
 * and the banner and interstitial helpers also hold the primeCodeId and dropCounter that loadAD's
 * drop rule updates.
 */
public class HeadlineAdapter extends BaseAdSource {
    /**
     * Interstitial express helper: its expressAds map is read in openAD index 6, cleared in
     * closeAD and clearTimeOutAd, and its primeCodeId/dropCounter pair is used only by loadAD
     * index 4.
     */
    private PlaqueAdHolder headlinePlaque;
    /**
     * Banner helper: its expressAds map serves the bidding show path in openAD, it carries its own
     * primeCodeId/dropCounter, and it supplies closeBanner and the static toExpressWidth used for
     * the banner width.
     */
    private ContentFragment headlineBanner;
    /**
     * Message helper, loaded through its own loadAd. Its messageAds map is cleared with a bidding
     * loss report in clearTimeOutAd.
     */
    private HeadlineMessage headlineMsgModel;
    /**
     * Draw-format helper: loading is left entirely to its loadAd, and closeAD only notifies the
     * request closed.
     */
    private HeadlineDraw headlineDraw;
    /**
     * Shared by several formats: nativeAds and nativeBitmaps feed the native splash in openAD
     * index 1, plaqueAds and plaqueHeight feed the plaque native path, and openOnLoad is set
     * before the open-time native load.
     */
    private DisplayScaleHelper mHeadlineNative;
    /**
     * Feed helper whose feedAds map is filled through its loadAd and cleared, with a loss report
     * for bidding, in clearTimeOutAd index 3.
     */
    private FeedAdLoader mHeadlineMsgNative;
    /**
     * Full-screen video helper; plaqueVideoMap holds one TTFullScreenVideoAd per ad key until it
     * is opened, closed or timed out.
     */
    private HomeBinding mHeadlinePlaqueVideo;
    /**
     * Reward video helper; rewardAds holds one TTRewardVideoAd per ad key, read in openAD index 9
     * and removed on close or timeout.
     */
    private ScaledLayoutBinding mHeadlineVideo;

    /**
     * Log tag for every debug line in this class. It is public and not final, so code elsewhere
     * can reassign it.
     */
    public static String TAG = "ad-headline";
    /**
     * Computed once when the class initialises; nothing in this class reads it.
     */
    public final static String adapterName = NativeStrings.decodeString(new byte[]{}, 47);

    /**
     * Creates all eight helpers before calling the base init, so every later branch that reads a
     * helper field finds it set. It returns true unconditionally; only an exception from the base
     * init stops it.
     */
    @Override
    public boolean init(Activity activity) {
        mHeadlineVideo = new ScaledLayoutBinding();
        mHeadlineMsgNative = new FeedAdLoader();
        mHeadlinePlaqueVideo = new HomeBinding();
        mHeadlineNative = new DisplayScaleHelper();
        headlineMsgModel = new HeadlineMessage();
        headlineDraw = new HeadlineDraw();
        headlineBanner = new ContentFragment();
        headlinePlaque = new PlaqueAdHolder();
        super.init(activity);
        return true;
    }

    /**
     * Builds the name string through the helper on each call; nothing is cached.
     */
    @Override
    public String getName() {
        return Base64Decoder.decodeString(new byte[]{}, 204);
    }

    /**
     * Logs the device serial at debug level, then stores the config's third value as the app id in
     * the shared ConfigStore. openSplash writes that same store before a splash load.
     */
    @Override
    public void loadAdSource(ResponseParser adSourceConfig) {
        LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 195) + DeviceInfo.getDeviceSerial());
        ConfigStore.getInstance().setAppId(adSourceConfig.getThirdValue());
    }

    /**
     * Starts loading one request. Formats loaded here call the SDK with a listener that holds both
     * the helper and the request, so load results travel through that listener. Index 0 and
     * non-bidding banners report loaded at once and are fetched later in openAD, message, draw and
     * video formats defer to their helper's loadAd, and unmatched types report a load failure.
     */
    @Override
    public void loadAD(AdRequest adRequest) {
        // type must not be null, because hashCode is called on it directly and a null type throws
        // NullPointerException before any branch runs.
        String type = adRequest.getType();
        // Starts at 11 because the last hash case assigns only on a mismatch. A type that matches
        // that case keeps 11, which the second switch treats as a no-op, like index 1.
        int c = 11;
        LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 11) + type);
        type.hashCode();
        // Different strings can share a hash, so each case confirms with equals and falls back to
        // -1. -1 reaches the default branch, which reports a load failure for the placement id.
        switch (type.hashCode()) {
            case -2143881299:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 113))) {
                    c = -1;
                    break;
                }
                c = 0;
                break;
            case -1733298371:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 70))) {
                    c = -1;
                    break;
                }
                c = 1;
                break;
            case -1643404568:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 252))) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case -1396342996:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 34))) {
                    c = -1;
                    break;
                }
                c = 3;
                break;
            case -985760068:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 71))) {
                    c = -1;
                    break;
                }
                c = 4;
                break;
            case -895866265:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 85))) {
                    c = -1;
                    break;
                }
                c = 5;
                break;
            case 108417:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 213))) {
                    c = -1;
                    break;
                }
                c = 6;
                break;
            case 3091780:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 8))) {
                    c = -1;
                    break;
                }
                c = 7;
                break;
            case 112202875:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 68))) {
                    c = -1;
                    break;
                }
                c = 8;
                break;
            case 115328330:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 229))) {
                    c = -1;
                    break;
                }
                c = 9;
                break;
            case 433879839:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 240))) {
                    c = -1;
                    break;
                }
                c = 10;
                break;
            case 2027751386:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 40))) {
                    c = -1;
                }
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            // Index 0 loads nothing here and reports loaded at once. The matching type in openAD
            // (index 3 there) sets openOnLoad and requests the native ad at show time.
            case 0:
                {
                    Objects.requireNonNull(this.mHeadlineNative);
                    adRequest.notifyLoaded();
                    break;
                }
            // Indices 1 and 11 neither load nor notify, so the request gets no callback from this
            // method.
            case 1:
            case 11:
                break;
            // Feed ad for the native splash. AdManager3.isLandscape picks the image size:
            // 1080x1920 when it returns true, otherwise 1920x1080. openAD index 1 later reads
            // nativeAds and nativeBitmaps from this same helper for the request's ad key.
            case 2:
                {
                    DisplayScaleHelper mHeadlineNative = this.mHeadlineNative;
                    Objects.requireNonNull(mHeadlineNative);
                    AdSlot adSlot = (AdManager3.isLandscape(AdRootLocator.getInstance().getApplication())
                            ? new AdSlot.Builder().setCodeId(adRequest.getPlacementId()).setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(adRequest.getPlacementId()).setSupportDeepLink(true)
                            .setImageAcceptedSize(1920, 1080)).build();
                    TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                            .loadFeedAd(adSlot, new NativeAdLoadListener(mHeadlineNative, adRequest));
                    break;
                }
            // Banner: only bidding requests reach the SDK here, with one ad and the PRELOAD load
            // type. Non-bidding requests skip to notifyLoaded below, and openAD index 2 loads them
            // with BannerOpenListener.
            case 3:
                {
                    ContentFragment headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    if (adRequest.isBidding()) {
                        // The screen size comes from the root activity's window, so a current
                        // activity must exist; a null activity makes getWindowManager throw.
                        Activity activity = AdRootLocator.getInstance().getActivity();
                        LogUtil.logDebug(TAG,
                                StringBuilderHelper.builderOf("HeadlineExpress      openBanner --- ")
                                .append(adRequest.getPlacementId()).toString());
                        AdRootLocator.getInstance().getApplication().getResources().getDisplayMetrics();
                        float density = AdRootLocator.getInstance().getApplication().getResources().getDisplayMetrics().density;
                        int screenMode = AppSettings.getInstance().getScreenMode();
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        LogUtil.logDebug(TAG,
                                StringBuilderHelper.builderOf("HeadlineExpress  screenSize.x")
                                .append(point.x).toString());
                        int screenWidth1;
                        // In screenMode 0 the width is 13/32 of the screen width using integer
                        // division; any other mode uses the full width. For example, x=1080 gives
                        // 14040/32 = 438 and x=1920 gives 24960/32 = 780.
                        if (screenMode == 0) {
                            int x = point.x;
                            screenWidth1 = x * 13 / 32;
                            Math.round(x / 6.4F / 2.0F);
                            LogUtil.logDebug(TAG, "HeadlineExpress      \u5c55\u793a\u6a2a\u5c4fbanner");
                        } else {
                            LogUtil.logDebug(TAG, "HeadlineExpress      \u5c55\u793a\u7ad6\u5c4fbanner");
                            screenWidth1 = point.x;
                            Math.round(screenWidth1 / 6.4F);
                        }
                        LogUtil.logDebug(TAG, "HeadlineExpress      screenWidth1 = " + screenWidth1);
                        // The pixel width goes through ContentFragment.toExpressWidth before
                        // becoming the express view width. The express height stays at 55 and the
                        // image size at 640x100.
                        int screenWidth2 = ContentFragment.toExpressWidth(screenWidth1);
                        LogUtil.logDebug(TAG, "HeadlineExpress      screenWidth2 = " + screenWidth2);
                        AdSlot.Builder adSlot = new AdSlot.Builder().setCodeId(adRequest.getPlacementId())
                                .setSupportDeepLink(true).setAdCount(1)
                                .setExpressViewAcceptedSize(screenWidth2, 55.0F).setImageAcceptedSize(640, 100)
                                .setAdLoadType(TTAdLoadType.PRELOAD);
                        // strategy_extra is an optional JSON string. When it is null or empty the
                        // prime-code logic is skipped and the slot is built without prime rit or
                        // load sequence.
                        String extra = adRequest.getParam("strategy_extra");
                        if (!TextUtils.isEmpty(extra)) {
                            try {
                                JSONObject jSONObject = new JSONObject(extra);
                                // Once strategy_extra is present, drop_flag is required. A missing
                                // key throws JSONException, which the outer catch absorbs, so no
                                // prime settings are applied but the banner load still goes ahead.
                                int dropFlag = jSONObject.getInt("drop_flag");
                                int dropCount;
                                try {
                                    // drop_count is optional. When it is absent it becomes 0, and
                                    // a dropCount of 0 sends every flagged request straight to the
                                    // prime branch.
                                    dropCount = jSONObject.getInt("drop_count");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    dropCount = 0;
                                }
                                // Skip the prime code id until dropCount bidding loads have passed
                                if (dropFlag == 1) {
                                    // primeCodeId is taken from the first flagged request and kept
                                    // for the helper's lifetime, so later requests with other
                                    // placement ids still send that first id as prime rit.
                                    if (headlineBanner.primeCodeId == null) {
                                        headlineBanner.primeCodeId = adRequest.getPlacementId();
                                    }
                                    int nextCounter;
                                    // Trace with dropCount 3 and counter 0: the first bidding call
                                    // computes 1 < 3 and stores 1, and the second stores 2. The
                                    // third computes 3, which is not < 3, so it attaches prime rit
                                    // and resets the counter. Non-bidding requests always take the
                                    // else branch.
                                    if (dropCount != 0 && adRequest.isBidding() && (nextCounter = headlineBanner.dropCounter + 1) < dropCount) {
                                        headlineBanner.dropCounter = nextCounter;
                                    } else {
                                        if (adRequest.isBidding()) {
                                            LogUtil.logDebug(TAG, adRequest.getLogPrefix() + "" + dropCount);
                                        }
                                        adSlot.setPrimeRit(headlineBanner.primeCodeId);
                                        // sessionId must be a decimal integer string.
                                        // Integer.valueOf throws NumberFormatException for null or
                                        // non-numeric text, and because that is not a
                                        // JSONException it leaves loadAD.
                                        adSlot.setAdloadSeq(Integer.valueOf(adRequest.getParam("sessionId")));
                                        LogUtil.logDebug(TAG,
                                                "" + headlineBanner.primeCodeId + "---sessionId = "
                                                + adRequest.getParam("sessionId"));
                                        // The counter restarts at zero after each prime attempt,
                                        // so the next cycle again needs dropCount - 1 skipped
                                        // bidding calls.
                                        headlineBanner.dropCounter = 0;
                                    }
                                }
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                        // BannerLoadListener receives the helper and the request; openAD's bidding
                        // branch later looks up helper.expressAds with the same ad key.
                        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                                .loadBannerExpressAd(adSlot.build(), new BannerLoadListener(headlineBanner, adRequest));
                        break;
                    }
                    // Non-bidding banner: reported loaded without contacting the SDK. The actual
                    // fetch happens at open time.
                    adRequest.notifyLoaded();
                    break;
                }
            case 4:
                {
                    PlaqueAdHolder headlinePlaque = this.headlinePlaque;
                    Objects.requireNonNull(headlinePlaque);
                    // Interstitial express ad: one ad, PRELOAD, fixed 300x450 express size. The
                    // drop rule below is the same as the banner's, but it uses this helper's own
                    // primeCodeId and counter, so the two formats count independently.
                    AdSlot.Builder adSlot = new AdSlot.Builder().setCodeId(adRequest.getPlacementId()).setSupportDeepLink(true).setAdCount(1).setAdLoadType(TTAdLoadType.PRELOAD).setExpressViewAcceptedSize(300.0f, 450.0f);
                    String extra = adRequest.getParam("strategy_extra");
                    if (!TextUtils.isEmpty(extra)) {
                        try {
                            JSONObject jSONObject = new JSONObject(extra);
                            int dropFlag = jSONObject.getInt("drop_flag");
                            int dropCount;
                            try {
                                dropCount = jSONObject.getInt("drop_count");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dropCount = 0;
                            }
                            if (dropFlag == 1) {
                                if (headlinePlaque.primeCodeId == null) {
                                    headlinePlaque.primeCodeId = adRequest.getPlacementId();
                                }
                                int nextCounter;
                                if (dropCount != 0 && adRequest.isBidding() && (nextCounter = headlinePlaque.dropCounter + 1) < dropCount) {
                                    headlinePlaque.dropCounter = nextCounter;
                                } else {
                                    if (adRequest.isBidding()) {
                                        LogUtil.logDebug(TAG, adRequest.getLogPrefix() + "" + dropCount);
                                    }
                                    adSlot.setPrimeRit(headlinePlaque.primeCodeId);
                                    adSlot.setAdloadSeq(Integer.valueOf(adRequest.getParam("sessionId")));
                                    LogUtil.logDebug(TAG, "" + headlinePlaque.primeCodeId + "---sessionId = " + adRequest.getParam("sessionId"));
                                    headlinePlaque.dropCounter = 0;
                                }
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication()).loadInteractionExpressAd(adSlot.build(), new PlaqueAdListener(headlinePlaque, adRequest));
                    break;
                }
            case 5:
                {
                    // Splash state lives on the AdOpenType singleton: primeCodeId, dropCounter and
                    // the splashAds map that openAD, closeAD and clearTimeOutAd read by ad key.
                    AdOpenType splash = AdOpenType.getInstance();
                    Objects.requireNonNull(splash);
                    DisplayUtil.init(AdRootLocator.getInstance().getApplication());
                    int orientation = AdRootLocator.getInstance().getApplication().getResources().getConfiguration().orientation;
                    // The sizes come from RandomUtil helpers applied to the current activity, not
                    // straight from the display metrics. Only widthPixels is read from the
                    // metrics.
                    float expressWidth = RandomUtil.randomScaleDown(AdRootLocator.getInstance().getActivity());
                    int widthPixels = AdRootLocator.getInstance().getActivity().getApplicationContext().getResources()
                            .getDisplayMetrics().widthPixels;
                    int screenHeight = RandomUtil.randomInRange(AdRootLocator.getInstance().getActivity());
                    Activity activity = AdRootLocator.getInstance().getActivity();
                    float heightPx = screenHeight;
                    float expressHeight = RandomUtil.randomScaleUp(activity, heightPx) + 100.0F;
                    // Every dimension is padded by 100: express width and height, and image width
                    // and height. For example, widthPixels 1080 with a randomInRange result of
                    // 2340 gives an accepted image of 1180x2440.
                    AdSlot.Builder adSlot = new AdSlot.Builder().setCodeId(adRequest.getPlacementId())
                            .setExpressViewAcceptedSize(expressWidth + 100.0F, expressHeight)
                            .setImageAcceptedSize(widthPixels + 100, (int) (heightPx + 100.0F))
                            .setAdLoadType(TTAdLoadType.PRELOAD).setSupportDeepLink(true);
                    // The splash applies the same drop_flag/drop_count rule, counting on the
                    // singleton's fields.
                    String extra = adRequest.getParam("strategy_extra");
                    if (!TextUtils.isEmpty(extra)) {
                        try {
                            JSONObject jSONObject = new JSONObject(extra);
                            int dropFlag = jSONObject.getInt("drop_flag");
                            int dropCount;
                            try {
                                dropCount = jSONObject.getInt("drop_count");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dropCount = 0;
                            }
                            if (dropFlag == 1) {
                                if (splash.primeCodeId == null) {
                                    splash.primeCodeId = adRequest.getPlacementId();
                                }
                                int nextCounter;
                                if (dropCount != 0 && adRequest.isBidding() && (nextCounter = splash.dropCounter + 1) < dropCount) {
                                    splash.dropCounter = nextCounter;
                                } else {
                                    if (adRequest.isBidding()) {
                                        LogUtil.logDebug(TAG, adRequest.getLogPrefix() + "" + dropCount);
                                    }
                                    adSlot.setPrimeRit(splash.primeCodeId);
                                    adSlot.setAdloadSeq(Integer.valueOf(adRequest.getParam("sessionId")));
                                    LogUtil.logDebug(TAG,
                                            "" + splash.primeCodeId + "---sessionId = "
                                            + adRequest.getParam("sessionId"));
                                    splash.dropCounter = 0;
                                }
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    // The splash load has a 5000 ms timeout; SplashLoadListener receives the
                    // singleton and the request.
                    TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                            .loadSplashAd(adSlot.build(), new SplashLoadListener(splash, adRequest), 5000);
                    break;
                }
            // Indices 6 to 10 hand the request to the helper's own loadAd; no callback is sent
            // from this method for them.
            case 6:
                mHeadlineMsgNative.loadAd(adRequest);
                break;
            case 7:
                headlineDraw.loadAd(adRequest);
                break;
            case 8:
                mHeadlineVideo.loadAd(adRequest);
                break;
            case 9:
                headlineMsgModel.loadAd(adRequest);
                break;
            case 10:
                mHeadlinePlaqueVideo.loadAd(adRequest);
                break;
            // Any type that matched no case ends here and is reported as a load failure for its
            // placement id.
            default:
                adRequest.reportLoadFailed(adRequest.getPlacementId(), Base64Decoder.decodeString(new byte[]{}, 79));
                break;
        }
    }

    /**
     * Nothing is checked for this source; the request is left untouched.
     */
    @Override
    public void checkAD(AdRequest adRequest) {
    }

    /**
     * Shows a previously loaded ad in the given TrackingHost. Most branches need a non-null
     * container with an activity and report onShowFailed otherwise. For bidding requests they
     * first report the auction win to the SDK using the price stored in the ad's media extra info.
     */
    @Override
    public void openAD(AdRequest adRequest, TrackingHost adContainerView) {
        String type = adRequest.getType();
        StringBuilder builder = new StringBuilder();
        // Starts at 8: the hash case whose match assigns nothing keeps 8, the full-screen video
        // branch. Indices 4, 5 and 10 have no branch below, so those types do nothing here.
        int c = 8;
        StringBuilderHelper.appendDecodedValue(new byte[]{}, 8, builder, type);
        LogUtil.logDebug(TAG,
                builder.append(NativeStrings.decodeString(new byte[]{}, 41))
                .append(adRequest.getLogPrefix()).toString());
        // Read only inside the splash branch's log message.
        boolean hasLayout = false;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 218))) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -1733298371:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 122))) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -1643404568:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 214))) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -1396342996:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 60))) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -985760068:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 81))) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -895866265:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 229))) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 108417:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 239))) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 112202875:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 182))) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 115328330:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 250))) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case 433879839:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 35))) {
                    break;
                }
                c = -1;
                break;
            case 2027751386:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 94))) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        // Shared failure text. Branches that fail because the cached ad is missing overwrite it
        // before calling onShowFailed.
        String errorMessage = "container is null or activity is null";
        switch (c) {
            case 0:
                {
                    AdOpenType splash = AdOpenType.getInstance();
                    Objects.requireNonNull(splash);
                    // Splash needs the container and its activity; without them it logs and
                    // reports onShowFailed with "adContainer is null".
                    if (adContainerView != null && adContainerView.getActivity() != null) {
                        CSJSplashAd splashAd = splash.splashAds.get(adRequest.getAdKey());
                        if (adRequest.isBidding() && splashAd != null) {
                            // The win price is the media extra info entry "price" cast to Integer
                            // and converted by BidPrice.toWinPrice. A value of another type throws
                            // ClassCastException.
                            splashAd.win((double) BidPrice.toWinPrice((Integer) splashAd.getMediaExtraInfo()
                                    .get("price")));
                        }
                        if (splashAd != null) {
                            AdOpenType current = AdOpenType.getInstance();
                            RelativeLayout layout = current.splashLayout;
                            // Only one splash layout is kept. An earlier one is detached from its
                            // parent and cleared, and its request is notified closed, before the
                            // new layout is built.
                            if (layout != null) {
                                ViewGroup parent = (ViewGroup) layout.getParent();
                                if (parent != null) {
                                    parent.removeView(current.splashLayout);
                                }
                                current.splashLayout = null;
                                AdRequest previousRequest = current.splashRequest;
                                if (previousRequest != null) {
                                    previousRequest.notifyClosed();
                                }
                            }
                            // Marks the splash as showing, so onBackPressed returns true until
                            // closeSplash or another holder of the singleton clears the flag.
                            current.isLoading = true;
                            LogUtil.logDebug(TAG, "HeadlineSplash openSplash - ad&param");
                            current.splashRequest = adRequest;
                            current.closed = false;
                            // A fresh layout is inflated and handed to the container under the
                            // "splash" tag. The FrameLayout with id ndb inside it receives the SDK
                            // splash view, and setVisibility(0) is View.VISIBLE.
                            adContainerView.trackView(current.splashLayout = (RelativeLayout) View.inflate(AdRootLocator.getInstance()
                                    .getApplication(), R.layout.v94, null), "splash");
                            current.splashContainer = (FrameLayout) current.splashLayout.findViewById(R.id.ndb);
                            current.splashLayout.setVisibility(0);
                            current.splashContainer.setVisibility(0);
                            // The layout is also recorded in splashLayouts under the new request's
                            // ad key.
                            current.splashLayouts.put(current.splashRequest.getAdKey(), current.splashLayout);
                            if (current.splashLayout == null) {
                                LogUtil.logDebug(TAG,
                                        new StringBuilder().append("HeadlineSplash addSplashAD:").append(false)
                                        .append(current.splashLayout == null ? true : hasLayout).toString());
                            } else {
                                View splashView = splashAd.getSplashView();
                                current.splashContainer.removeAllViews();
                                current.splashContainer.addView(splashView);
                                // SplashInteractionListener holds the singleton, which also holds
                                // splashRequest, so later splash events can reach the current
                                // request.
                                splashAd.setSplashAdListener(new SplashInteractionListener(current));
                            }
                            // The cached ad is removed after use, so a second openAD with the same
                            // key finds nothing.
                            splash.splashAds.remove(adRequest.getAdKey());
                        }
                        break;
                    }
                    LogUtil.logDebug(TAG, "HeadlineSplash   Splash open failed,adContainer is null");
                    adRequest.onShowFailed("", "adContainer is null");
                    break;
                }
            case 1:
                {
                    DisplayScaleHelper mHeadlineNative = this.mHeadlineNative;
                    Objects.requireNonNull(mHeadlineNative);
                    if (adContainerView != null && adContainerView.getActivity() != null) {
                        // The ad is shown only when both the native ad and its bitmap are cached
                        // for the key. Either way, both entries are removed below.
                        if (mHeadlineNative.nativeAds.get(adRequest.getAdKey()) != null
                                && mHeadlineNative.nativeBitmaps.get(adRequest.getAdKey()) != null) {
                            NativeSplashManager instance = NativeSplashManager.getInstance();
                            TTNativeAd tTNativeAd = mHeadlineNative.nativeAds.get(adRequest.getAdKey());
                            Bitmap bitmap = mHeadlineNative.nativeBitmaps.get(adRequest.getAdKey());
                            Objects.requireNonNull(instance);
                            // initUi gets the container's activity and the container itself. When
                            // it returns false, the request is failed and closed together.
                            if (instance.initUi(adContainerView.getActivity(), adContainerView)) {
                                // isLoading and nativeRequest are set before showNative, so
                                // closeAD index 1 and onBackPressed see this request as active.
                                instance.isLoading = true;
                                instance.nativeRequest = adRequest;
                                instance.showNative(adContainerView.getActivity(), tTNativeAd, bitmap);
                            } else {
                                adRequest.onShowFailed("", "init ui failed");
                                adRequest.notifyClosed();
                            }
                        }
                        mHeadlineNative.nativeAds.remove(adRequest.getAdKey());
                        mHeadlineNative.nativeBitmaps.remove(adRequest.getAdKey());
                        break;
                    }
                    LogUtil.logDebug(TAG, "HeadlineNative  Splash open failed,adContainer is null");
                    adRequest.onShowFailed("", "adContainer is null");
                    break;
                }
            case 2:
                {
                    ContentFragment headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    // Non-bidding requests were only reported loaded in loadAD, so the banner is
                    // loaded now. BannerOpenListener also receives the container. The width
                    // calculation is the same as in loadAD.
                    if (!adRequest.isBidding()) {
                        Activity activity = AdRootLocator.getInstance().getActivity();
                        LogUtil.logDebug(TAG,
                                StringBuilderHelper.builderOf("HeadlineExpress      openBanner --- ")
                                .append(adRequest.getPlacementId()).toString());
                        AdRootLocator.getInstance().getApplication().getResources().getDisplayMetrics();
                        float density = AdRootLocator.getInstance().getApplication().getResources().getDisplayMetrics().density;
                        int screenMode = AppSettings.getInstance().getScreenMode();
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        LogUtil.logDebug(TAG,
                                StringBuilderHelper.builderOf("HeadlineExpress  screenSize.x")
                                .append(point.x).toString());
                        int screenWidth1;
                        if (screenMode == 0) {
                            int x = point.x;
                            screenWidth1 = x * 13 / 32;
                            Math.round(x / 6.4F / 2.0F);
                            LogUtil.logDebug(TAG, "HeadlineExpress      \u5c55\u793a\u6a2a\u5c4fbanner");
                        } else {
                            LogUtil.logDebug(TAG, "HeadlineExpress      \u5c55\u793a\u7ad6\u5c4fbanner");
                            screenWidth1 = point.x;
                            Math.round(screenWidth1 / 6.4F);
                        }
                        LogUtil.logDebug(TAG, "HeadlineExpress      screenWidth1 = " + screenWidth1);
                        int screenWidth2 = ContentFragment.toExpressWidth(screenWidth1);
                        LogUtil.logDebug(TAG, "HeadlineExpress      screenWidth2 = " + screenWidth2);
                        AdSlot adSlot = new AdSlot.Builder().setCodeId(adRequest.getPlacementId()).setSupportDeepLink(true)
                                .setAdCount(1).setExpressViewAcceptedSize(screenWidth2, 55.0F)
                                .setImageAcceptedSize(640, 100).build();
                        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                                .loadBannerExpressAd(adSlot, new BannerOpenListener(headlineBanner, adRequest, adContainerView));
                        break;
                    }
                    // Bidding path: the banner was preloaded in loadAD and is taken from
                    // helper.expressAds by ad key.
                    if (adContainerView != null && adContainerView.getActivity() != null) {
                        LogUtil.logDebug(TAG,
                                "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
                        // The preloaded banner is shown only when the container's activity is the
                        // root locator's current activity; otherwise the show fails with "current
                        // activity is changed".
                        if (adContainerView.getActivity() != AdRootLocator.getInstance().getActivity()) {
                            adRequest.onShowFailed("", " current activity is changed");
                            LogUtil.logDebug(TAG,
                                    "HeadlineExpress      onNativeExpressAdLoad , current activity is changed ");
                            break;
                        }
                        TTNativeExpressAd tTNativeExpressAd = headlineBanner.expressAds.get(adRequest.getAdKey());
                        if (tTNativeExpressAd != null && adRequest.isBidding()) {
                            tTNativeExpressAd.win((double) BidPrice.toWinPrice((Integer) tTNativeExpressAd.getMediaExtraInfo()
                                    .get("price")));
                        }
                        // When the SDK supplies a non-empty request_id in the media extra info, it
                        // is copied into the request's extras.
                        if (tTNativeExpressAd != null && tTNativeExpressAd.getMediaExtraInfo() != null
                                && !TextUtils.isEmpty((String) tTNativeExpressAd.getMediaExtraInfo().get("request_id"))) {
                            adRequest.putExtra("request_id", (String) tTNativeExpressAd.getMediaExtraInfo().get("request_id"));
                        }
                        // Listeners are attached and render is called only for a request that is
                        // not in STATE_RELEASED. The dislike callback is bound to the container's
                        // activity.
                        if (tTNativeExpressAd != null && adRequest.getState() != AdRequest.STATE_RELEASED) {
                            tTNativeExpressAd.setExpressInteractionListener(new BannerInteractionListener(headlineBanner, adRequest, adContainerView));
                            tTNativeExpressAd.setDislikeCallback(adContainerView.getActivity(), new BannerDislikeListener(headlineBanner, adRequest));
                            tTNativeExpressAd.render();
                        }
                        break;
                    }
                    LogUtil.logDebug(TAG, "HeadlineExpress      Banner open failed,adContainer is null");
                    adRequest.onShowFailed("", "adContainer is null");
                    break;
                }
            case 3:
                {
                    DisplayScaleHelper mHeadlineNative = this.mHeadlineNative;
                    // The native ad is requested only now, with a 690x690 image, one ad and native
                    // type 1. openOnLoad is set on the shared helper first, and
                    // NativeAdOpenListener carries the container.
                    mHeadlineNative.openOnLoad = true;
                    AdSlot adSlot = new AdSlot.Builder().setCodeId(adRequest.getPlacementId()).setAdCount(1)
                            .setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
                    TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                            .loadNativeAd(adSlot, new NativeAdOpenListener(mHeadlineNative, adRequest, adContainerView));
                    break;
                }
            case 6:
                {
                    PlaqueAdHolder headlinePlaque = this.headlinePlaque;
                    Objects.requireNonNull(headlinePlaque);
                    LogUtil.logDebug(TAG, "HeadlineExpress      openIntersitial --- ");
                    TTNativeExpressAd tTNativeExpressAd = headlinePlaque.expressAds.get(adRequest.getAdKey());
                    // The win is reported as soon as a cached ad exists, before the container
                    // check below.
                    if (adRequest.isBidding() && tTNativeExpressAd != null) {
                        tTNativeExpressAd.win((double) BidPrice.toWinPrice((Integer) tTNativeExpressAd.getMediaExtraInfo()
                                .get("price")));
                    }
                    if (tTNativeExpressAd != null) {
                        if (adContainerView != null && adContainerView.getActivity() != null) {
                            // Shown on the container's activity, with the dislike callback bound
                            // to the same activity. A null ad fails with "expressAd is null", and
                            // a missing container or activity fails with the shared message.
                            tTNativeExpressAd.showInteractionExpressAd(adContainerView.getActivity());
                            tTNativeExpressAd.setDislikeCallback(adContainerView.getActivity(), new PlaqueDislikeCallback(headlinePlaque, adRequest));
                            break;
                        }
                    } else {
                        errorMessage = "expressAd is null";
                    }
                    adRequest.onShowFailed("", errorMessage);
                    break;
                }
            case 7:
                {
                    DisplayScaleHelper mHeadlineNative = this.mHeadlineNative;
                    // The plaque ad is removed from the cache before any check, so a failed show
                    // also discards it.
                    PlaqueNativeAd plaqueAd = mHeadlineNative.plaqueAds.get(adRequest.getAdKey());
                    mHeadlineNative.plaqueAds.remove(adRequest.getAdKey());
                    if (plaqueAd != null) {
                        if (adContainerView != null && adContainerView.getActivity() != null) {
                            int plaqueWidth = (int) (0 * 0.8);
                            PlaqueAdView plaqueView = new PlaqueAdView(adContainerView.getActivity());
                            // Rendered using the helper's plaqueHeight; a close click reaches the
                            // request through PlaqueCloseListener.
                            plaqueView.renderView(plaqueAd, plaqueWidth, mHeadlineNative.plaqueHeight);
                            plaqueView.setClickCloseListener(new PlaqueCloseListener(adRequest));
                            ArrayList<View> clickViews = new ArrayList<>();
                            clickViews.add(plaqueView);
                            new FrameLayout.LayoutParams(plaqueWidth, mHeadlineNative.plaqueHeight).gravity = 17;
                            // The plaque view itself is the only click view registered with the
                            // SDK ad, and no creative view list is passed.
                            plaqueAd.registerViews(plaqueView, clickViews, null);
                            break;
                        }
                    } else {
                        errorMessage = "Plaque data is null";
                    }
                    adRequest.onShowFailed("", errorMessage);
                    break;
                }
            case 8:
                {
                    HomeBinding mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                    // Full-screen video from plaqueVideoMap. A missing ad or container is only
                    // logged, and the request gets no callback from here.
                    TTFullScreenVideoAd tTFullScreenVideoAd = mHeadlinePlaqueVideo.plaqueVideoMap.get(adRequest.getAdKey());
                    if (adRequest.isBidding() && tTFullScreenVideoAd != null) {
                        tTFullScreenVideoAd.win((double) BidPrice.toWinPrice((Integer) tTFullScreenVideoAd.getMediaExtraInfo()
                                .get("price")));
                    }
                    String logTag;
                    String logMessage;
                    if (tTFullScreenVideoAd != null) {
                        if (adContainerView != null && adContainerView.getActivity() != null) {
                            // The interaction listener is set before showFullScreenVideoAd, so it
                            // is in place before the ad is shown.
                            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new PlaqueVideoListener(mHeadlinePlaqueVideo, adRequest));
                            tTFullScreenVideoAd.showFullScreenVideoAd(adContainerView.getActivity());
                            break;
                        }
                        logTag = TAG;
                        logMessage = "HeadlinePlaqueVideo  adContainer is null or activity is null";
                    } else {
                        logTag = TAG;
                        logMessage = "";
                    }
                    LogUtil.logDebugTagged(logTag, logMessage);
                    break;
                }
            case 9:
                {
                    ScaledLayoutBinding mHeadlineVideo = this.mHeadlineVideo;
                    // Reward video from rewardAds. As with the full-screen video, a missing ad or
                    // container is only logged.
                    TTRewardVideoAd tTRewardVideoAd = mHeadlineVideo.rewardAds.get(adRequest.getAdKey());
                    if (adRequest.isBidding() && tTRewardVideoAd != null) {
                        tTRewardVideoAd.win((double) BidPrice.toWinPrice((Integer) tTRewardVideoAd.getMediaExtraInfo()
                                .get("price")));
                    }
                    String logTag;
                    String logMessage;
                    if (tTRewardVideoAd != null) {
                        if (adContainerView != null && adContainerView.getActivity() != null) {
                            LogUtil.logDebugTagged(TAG, "HeadlineVideo      openVideo : showRewardVideoAd");
                            tTRewardVideoAd.setRewardAdInteractionListener(new VideoInteractionListener(mHeadlineVideo, adRequest, tTRewardVideoAd));
                            tTRewardVideoAd.setDownloadListener(new VideoDownloadListener());
                            // The show runs through runOnUiThread on the root locator's activity,
                            // while the container is passed to the runnable.
                            AdRootLocator.getInstance().getActivity().runOnUiThread(new VideoShowRunnable(tTRewardVideoAd, adContainerView));
                            break;
                        }
                        logTag = TAG;
                        logMessage = "HeadlineVideo      adContainer is null or activity is null";
                    } else {
                        logTag = TAG;
                        logMessage = "";
                    }
                    LogUtil.logDebugTagged(logTag, logMessage);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Releases per-format state when a request closes. Some branches notify the request closed;
     * the two video branches only drop their cached ad.
     */
    @Override
    public void closeAD(AdRequest adRequest) {
        String type = adRequest.getType();
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 55, sb, type);
        // Starts at 10: the draw type's hash case assigns nothing on a match, so it keeps 10.
        // Index 11 has no branch and does nothing.
        int c = 10;
        LogUtil.logDebug(TAG,
                sb.append(NativeStrings.decodeString(new byte[]{}, 215))
                .append(adRequest.getLogPrefix()).toString());
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 109))) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case -1733298371:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 211))) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -1643404568:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 103))) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -1396342996:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 158))) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -985760068:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 201))) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -895866265:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 185))) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 108417:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 250))) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 3091780:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 83))) {
                    break;
                }
                c = -1;
                break;
            case 112202875:
                if (type.equals(NativeStrings.decodeString(new byte[]{}, 20))) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 115328330:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 135))) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case 433879839:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 233))) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case 2027751386:
                if (type.equals(Base64Decoder.decodeString(new byte[]{}, 61))) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                {
                    Objects.requireNonNull(AdOpenType.getInstance());
                    // closeSplash on the singleton does the splash cleanup, and only then is the
                    // request notified closed.
                    AdOpenType.getInstance().closeSplash(adRequest);
                    adRequest.notifyClosed();
                    break;
                }
            case 1:
                {
                    Objects.requireNonNull(mHeadlineNative);
                    // A close that arrives while the native splash is still marked loading is
                    // reported as a click before the close.
                    if (NativeSplashManager.getInstance().isLoading) {
                        adRequest.notifyClicked();
                    }
                    NativeSplashManager instance = NativeSplashManager.getInstance();
                    // The loading flag is cleared first, so onBackPressed stops returning true.
                    // Then the native ad is closed through AdManager3, any countdown is stopped
                    // and the reference is dropped.
                    instance.isLoading = false;
                    AdManager3.closeNative(instance.nativeAd);
                    CircleCountdownView circleCountdownView = instance.countdownView;
                    if (circleCountdownView != null) {
                        circleCountdownView.stop();
                    }
                    instance.nativeAd = null;
                    adRequest.notifyClosed();
                    break;
                }
            case 2:
                // The banner helper handles its own close and notification.
                headlineBanner.closeBanner(adRequest);
                break;
            case 3:
                // The native helper's closeNative handles this type's cleanup.
                mHeadlineNative.closeNative(adRequest);
                break;
            case 4:
                {
                    Objects.requireNonNull(headlineMsgModel);
                    LogUtil.logDebug(TAG, "HeadlineMessageM     Msg CloseMsg");
                    adRequest.notifyClosed();
                    break;
                }
            case 5:
                {
                    Objects.requireNonNull(mHeadlineMsgNative);
                    LogUtil.logDebug(TAG, "HeadlineMessageNative    Msg CloseMsg");
                    adRequest.notifyClosed();
                    break;
                }
            case 6:
                // The interstitial's cached express ad is dropped, then the request is closed.
                headlinePlaque.expressAds.remove(adRequest.getAdKey());
                adRequest.notifyClosed();
                break;
            case 7:
                {
                    Objects.requireNonNull(mHeadlineNative);
                    // Plaque native close always reports a click followed by a close.
                    adRequest.notifyClicked();
                    adRequest.notifyClosed();
                    break;
                }
            case 8:
                // Video formats only lose their cached ad here; no close notification is sent from
                // this method.
                mHeadlinePlaqueVideo.plaqueVideoMap.remove(adRequest.getAdKey());
                break;
            case 9:
                mHeadlineVideo.rewardAds.remove(adRequest.getAdKey());
                break;
            case 10:
                {
                    Objects.requireNonNull(headlineDraw);
                    adRequest.notifyClosed();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Handles a request whose load result is discarded. For bidding requests with a cached ad, it
     * reports a loss to the SDK using BidPrice.toLossPrice of the stored price and reason code
     * "102". It then removes the cache entry whether or not bidding applied, and types outside the
     * seven cases do nothing.
     */
    @Override
    public void clearTimeOutAd(AdRequest adRequest) {
        String type = adRequest.getType();
        type.hashCode();
        // Starts at 3 because the 108417 hash case assigns only on a mismatch. A match keeps 3 and
        // selects the feed helper, the same helper loadAD uses for that hash.
        int c = 3;
        switch (type.hashCode()) {
            case -1396342996:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 224))) {
                    c = -1;
                    break;
                }
                c = 0;
                break;
            case -985760068:
                if (!type.equals(Base64Decoder.decodeString(new byte[]{}, 96))) {
                    c = -1;
                    break;
                }
                c = 1;
                break;
            case -895866265:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 191))) {
                    c = -1;
                    break;
                }
                c = 2;
                break;
            case 108417:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 103))) {
                    c = -1;
                }
                break;
            case 112202875:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 163))) {
                    c = -1;
                    break;
                }
                c = 4;
                break;
            case 115328330:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 5))) {
                    c = -1;
                    break;
                }
                c = 5;
                break;
            case 433879839:
                if (!type.equals(NativeStrings.decodeString(new byte[]{}, 95))) {
                    c = -1;
                    break;
                }
                c = 6;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                {
                    ContentFragment headlineBanner = this.headlineBanner;
                    Objects.requireNonNull(headlineBanner);
                    // get is called several times on the same key, so the entry must stay in the
                    // map between the null check and the loss call.
                    if (adRequest.isBidding() && headlineBanner.expressAds.get(adRequest.getAdKey()) != null) {
                        headlineBanner.expressAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) headlineBanner.expressAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    headlineBanner.expressAds.remove(adRequest.getAdKey());
                    break;
                }
            case 1:
                {
                    PlaqueAdHolder headlinePlaque = this.headlinePlaque;
                    Objects.requireNonNull(headlinePlaque);
                    if (adRequest.isBidding() && headlinePlaque.expressAds.get(adRequest.getAdKey()) != null) {
                        headlinePlaque.expressAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) headlinePlaque.expressAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    headlinePlaque.expressAds.remove(adRequest.getAdKey());
                    break;
                }
            case 2:
                {
                    AdOpenType splash = AdOpenType.getInstance();
                    Objects.requireNonNull(splash);
                    // Splash losses use the singleton's splashAds, the same map openAD's splash
                    // branch removes from after a show.
                    if (adRequest.isBidding() && splash.splashAds.get(adRequest.getAdKey()) != null) {
                        splash.splashAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) splash.splashAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    splash.splashAds.remove(adRequest.getAdKey());
                    break;
                }
            case 3:
                {
                    FeedAdLoader mHeadlineMsgNative = this.mHeadlineMsgNative;
                    Objects.requireNonNull(mHeadlineMsgNative);
                    if (adRequest.isBidding() && mHeadlineMsgNative.feedAds.get(adRequest.getAdKey()) != null) {
                        mHeadlineMsgNative.feedAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) mHeadlineMsgNative.feedAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    mHeadlineMsgNative.feedAds.remove(adRequest.getAdKey());
                    break;
                }
            case 4:
                {
                    ScaledLayoutBinding mHeadlineVideo = this.mHeadlineVideo;
                    Objects.requireNonNull(mHeadlineVideo);
                    if (adRequest.isBidding() && mHeadlineVideo.rewardAds.get(adRequest.getAdKey()) != null) {
                        mHeadlineVideo.rewardAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) mHeadlineVideo.rewardAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    mHeadlineVideo.rewardAds.remove(adRequest.getAdKey());
                    break;
                }
            case 5:
                {
                    HeadlineMessage headlineMsgModel = this.headlineMsgModel;
                    Objects.requireNonNull(headlineMsgModel);
                    if (adRequest.isBidding() && headlineMsgModel.messageAds.get(adRequest.getAdKey()) != null) {
                        headlineMsgModel.messageAds.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) headlineMsgModel.messageAds.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    headlineMsgModel.messageAds.remove(adRequest.getAdKey());
                    break;
                }
            case 6:
                {
                    HomeBinding mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                    Objects.requireNonNull(mHeadlinePlaqueVideo);
                    if (adRequest.isBidding() && mHeadlinePlaqueVideo.plaqueVideoMap.get(adRequest.getAdKey()) != null) {
                        mHeadlinePlaqueVideo.plaqueVideoMap.get(adRequest.getAdKey()).loss((double) BidPrice.toLossPrice((Integer) mHeadlinePlaqueVideo.plaqueVideoMap.get(adRequest.getAdKey()).getMediaExtraInfo().get("price")), "102", null);
                    }
                    // Removal is unconditional, so a later openAD for this key finds no
                    // full-screen video.
                    mHeadlinePlaqueVideo.plaqueVideoMap.remove(adRequest.getAdKey());
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Starts a standalone splash, outside the request flow. When adSource matches the helper's
     * constant, it loads a CSJ splash into a ContentFragmentHolder layout; any other source loads
     * a feed ad for the native splash manager. Both paths store appId in ConfigStore before
     * loading.
     */
    @Override
    public void openSplash(final String codeId, String appId, String appKey, final String adSource) {
        if (adSource.equals(Base64Decoder.decodeString(new byte[]{}, 78))) {
            // instance is read right after construction, and requireNonNull throws if it is still
            // null afterwards.
            if (ContentFragmentHolder.instance == null) {
                new ContentFragmentHolder();
            }
            ContentFragmentHolder contentFragmentHolder = ContentFragmentHolder.instance;
            Objects.requireNonNull(contentFragmentHolder);
            LogUtil.logDebug(TAG, "HeadlineSplash openSplash - id = " + codeId + " appId = " + appId);
            contentFragmentHolder.codeId = codeId;
            // loaded is reset and codeId replaced on each call, so the holder describes only the
            // most recent splash request.
            contentFragmentHolder.loaded = false;
            // An existing layout with id qhy in the current activity is reused. Otherwise one is
            // inflated and added to the locator's "splash" layout at MATCH_PARENT (-1) in both
            // directions.
            contentFragmentHolder.splashLayout = (RelativeLayout) AdRootLocator.getInstance().getActivity().findViewById(R.id.qhy);
            if (contentFragmentHolder.splashLayout == null) {
                contentFragmentHolder.splashLayout = (RelativeLayout) View.inflate(AdRootLocator.getInstance().getActivity(), R.layout.v94, null);
                AdRootLocator.getInstance().getLayout("splash").addView(contentFragmentHolder.splashLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            contentFragmentHolder.splashContainer = (FrameLayout) contentFragmentHolder.splashLayout.findViewById(R.id.ndb);
            // A splash view from AppSettings is added when one is available; null leaves the ndb
            // container empty until the ad arrives.
            View splashView = AppSettings.getInstance().getSplashView(AdRootLocator.getInstance().getActivity(), false);
            if (splashView != null) {
                contentFragmentHolder.splashContainer.addView(splashView);
            }
            contentFragmentHolder.splashContainer.setVisibility(0);
            // The container gets SplashClickListener, and both container and layout are made
            // visible (0 is View.VISIBLE) before the load begins.
            contentFragmentHolder.splashContainer.setOnClickListener(new SplashClickListener());
            contentFragmentHolder.splashLayout.setVisibility(0);
            ConfigStore.getInstance().setAppId(appId);
            LogUtil.logDebug(TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
            Activity activity = AdRootLocator.getInstance().getActivity();
            float expressWidth = RandomUtil.randomScaleDown(AdRootLocator.getInstance().getActivity());
            int widthPixels = AdRootLocator.getInstance().getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = RandomUtil.randomInRange(AdRootLocator.getInstance().getActivity());
            // Unlike loadAD's splash, the width is not padded: only the express height and the
            // image height get +100. The load type is LOAD rather than PRELOAD, with the same 5000
            // ms timeout.
            float expressHeight = RandomUtil.randomScaleUp(AdRootLocator.getInstance().getActivity(), screenHeight);
            AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(expressWidth, expressHeight + 100.0F)
                    .setImageAcceptedSize(widthPixels, screenHeight + 100).setAdLoadType(TTAdLoadType.LOAD)
                    .setSupportDeepLink(true).build();
            LogUtil.logDebug(TAG, "HeadlineSplash \u5f00\u59cb\u8bf7\u6c42\u5f00\u5c4f\u5e7f\u544a");
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new SplashHolderListener(contentFragmentHolder), 5000);
        } else {
            // Native splash path: if initUi fails, nothing else happens and isLoading stays
            // unchanged.
            NativeSplashManager instance = NativeSplashManager.getInstance();
            Objects.requireNonNull(instance);
            LogUtil.logDebug("SHLogUtil", "");
            if (instance.initUi(AdRootLocator.getInstance().getActivity(), null)) {
                instance.isLoading = true;
                LogUtil.logDebug(TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + codeId);
                boolean valid = false;
                // Both ids must be non-null and non-empty. For example, codeId "a" with appId ""
                // is invalid: ready is cleared, and any pending nativeRequest is failed and
                // closed.
                if (codeId != null && codeId.length() != 0 && appId != null && appId.length() != 0) {
                    valid = true;
                } else {
                    instance.setReady(false);
                }
                if (!valid) {
                    AdRequest adRequest = instance.nativeRequest;
                    if (adRequest != null) {
                        adRequest.onShowFailed("", "AppId or code is empty");
                        instance.nativeRequest.notifyClosed();
                    }
                } else {
                    ConfigStore.getInstance().setAppId(appId);
                    Activity activity = AdRootLocator.getInstance().getActivity();
                    // When the manager's landscape flag is set it asks for 1080x1920, otherwise
                    // 1920x1080, the same pairing as loadAD index 2, with one ad.
                    AdSlot adSlot = (instance.landscape
                            ? new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                            .setImageAcceptedSize(1920, 1080)).setAdCount(1).build();
                    // The code id is recorded as the manager's primeCodeId before the feed load;
                    // NativeFeedListener receives the manager, the code id and the activity.
                    instance.primeCodeId = codeId;
                    TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new NativeFeedListener(instance, codeId, activity));
                }
            }
        }
    }

    /**
     * Uses a non-short-circuit OR, so both singletons are fetched. It returns true while either
     * splash flag is set: AdOpenType's, set in openAD's splash branch, or NativeSplashManager's,
     * set on native open or in openSplash and cleared in closeAD index 1.
     */
    @Override
    public boolean onBackPressed() {
        return AdOpenType.getInstance().isLoading | NativeSplashManager.getInstance().isLoading;
    }

}
