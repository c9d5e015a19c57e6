/*
 * Loads, shows and tears down full-screen interstitial ads through the SDK's
 * UnifiedInterstitialAD, one ad per request id. loadAd builds the ad on the current activity,
 * stores it in the ads map and turns SDK callbacks into AdRequest events such as received, loaded,
 * bid price, exposed, clicked, closed and reward. showAdInContext later finds the stored ad by the
 * same id and shows it on the host's activity. The ads map and openedFlags are shared by the
 * loader, the anonymous listeners and the show path, so each id's entry must stay in step across
 * them until the close callback removes it.
 */
package ad.banner;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import app.LogFormatter;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.x.t.NativeStrings;

import java.util.Map;

public class InterstitialAdManager2 extends BidNotifier {
    /**
     * Stored ads keyed by request id; an entry is added in loadAd and removed on no-fill, on a
     * failed show or when the ad closes.
     */
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    /**
     * Per request id, whether onADOpened fired; checkAdReady sets it false and reportAdClose
     * deletes it.
     */
    private final SparseBooleanArray openedFlags = new SparseBooleanArray();

    /**
     * Hands the ads map and the request to the inherited reportLoss; no ad is shown from here.
     */
    public void showAd(AdRequest request) {
        reportLoss(ads, request);
    }

    public void showAdInContext(AdRequest request, TrackingHost host) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 75), Base64Decoder.decodeString(new byte[]{}, 42));
        // An ad is only here if loadAd stored it and neither onNoAD nor a close has removed it
        // since.
        UnifiedInterstitialAD ad = ads.get(request.getId());
        if (ad != null && host != null && host.getActivity() != null) {
            // The inherited reportWin runs before the SDK is asked to show, so it happens even if
            // showing then goes wrong inside the SDK.
            reportWin(ads, request);
            ad.showFullScreenAD(host.getActivity());
        } else {
             // Reached when the ad is missing or there is no usable activity; the entry is then
             // dropped, so a second show attempt for the same id also fails.
             request.onShowFailed(NativeStrings.decodeString(new byte[]{}, 48), Base64Decoder.decodeString(new byte[]{}, 42));
             ads.remove(request.getId());
        }
    }

    public void onAdCancelled(AdRequest request) {

    }

    public void loadAd(AdRequest request) {
        LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 176), NativeStrings.decodeString(new byte[]{}, 105) + request.getPlacementId() + (AdManager3.getInstance().getCurrentActivity() == null));

        Activity activity = AdManager3.getInstance().getCurrentActivity();

        // Returns with no callback on the request at all when there is no live activity, so
        // callers see neither success nor failure in this case.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, request.getPlacementId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                request.onReceived();
                // The ad is looked up again rather than captured, because the callbacks only know
                // the request; a null result is tolerated throughout.
                UnifiedInterstitialAD ad = ads.get(request.getId());
                // When the ad's extra info holds a non-empty string under the checked key, a
                // string from the extra info is copied into the request's extras.
                if (ad != null && ad.getExtraInfo() != null && !TextUtils.isEmpty( (String) ad.getExtraInfo().get(NativeStrings.decodeString(new byte[]{}, 39)))) {
                    String info = (String) ad.getExtraInfo().get(Base64Decoder.decodeString(new byte[]{}, 156));
                    request.putExtra(NativeStrings.decodeString(new byte[]{}, 144), info);
                }

                // video ads are reported ready from onVideoCached instead
                if (ad != null && ad.getAdPatternType() != 2) {
                    // For pattern type 2, readiness is reported only from onVideoCached; if the ad
                    // is null here, this callback reports nothing further.
                    checkAdReady();
                }
            }

            @Override
            public void onVideoCached() {
                checkAdReady();
            }

            void checkAdReady() {
                // Resets the opened flag so a later close only counts as closed after a real
                // onADOpened.
                openedFlags.put(request.getId(), false);
                UnifiedInterstitialAD ad = ads.get(request.getId());
                // Bidding requests report a price and wait for the outcome; non-bidding requests
                // are marked loaded at once.
                if (request.isBidding()) {
                    if (ad == null) {
                        request.onLoadFailed("", Base64Decoder.decodeString(new byte[]{}, 160));
                    } else {
                        final int ecpm = ad.getECPM();
                        // The listener is registered before the price is reported, so it is in
                        // place whenever the win or loss arrives: a loss goes to reportLoss, a win
                        // marks the request loaded.
                        request.setRequestListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onFail() {
                                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 154), NativeStrings.decodeString(new byte[]{}, 116));
                                reportLoss(ads, request);
                            }

                            @Override
                            public void onWin() {
                                LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 12), NativeStrings.decodeString(new byte[]{}, 186));
                                request.onLoaded();
                            }
                        });
                        // -1 means no price is available
                        if (ecpm != -1) {
                            request.onBidPrice(ecpm);
                        } else {
                            request.onLoadFailed("", Base64Decoder.decodeString(new byte[]{}, 129));
                        }
                    }
                } else {
                    request.onLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                String errMsg = NativeStrings.decodeString(new byte[]{}, 197) + adError.getErrorCode() + NativeStrings.decodeString(new byte[]{}, 107) + adError.getErrorMsg();
                LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 76), errMsg);

                // The numeric SDK error code is passed on as a string, with the SDK's message.
                request.onLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());

                // Removing the entry makes any later showAdInContext for this id take its failure
                // path.
                ads.remove(request.getId());
            }

            @Override
            public void onADOpened() {
                StringBuilder builder = new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 194));
                String msg = LogFormatter.appendRequest(request, builder);

                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 17), msg);

                openedFlags.put(request.getId(), true);
            }

            @Override
            public void onADClicked() {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 252));
                String msg = LogFormatter.appendRequest(request, builder);
                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 254), msg);

                request.onClicked();
            }

            void reportAdClose() {
                // SparseBooleanArray returns false for a missing key, so a close with no prior
                // open, or after the flag was deleted, fires only onDismissed.
                if (openedFlags.get(request.getId())) {
                    request.onClosed();
                }
                openedFlags.delete(request.getId());

                // onDismissed is reported on every close, whether or not the ad was opened.
                request.onDismissed();

                UnifiedInterstitialAD ad = ads.get(request.getId());
                if (ad != null) {
                    LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 56), NativeStrings.decodeString(new byte[]{}, 35));
                    // The ad is closed, destroyed and then dropped from the map so the id can be
                    // loaded again with a fresh ad.
                    ad.close();
                    ad.destroy();
                    ads.remove(request.getId());
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 44), NativeStrings.decodeString(new byte[]{}, 181));
                reportAdClose();
            }

            @Override
            public void onADExposure() {
                StringBuilder builder = new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 243));
                String msg = LogFormatter.appendRequest(request, builder);
                LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 147), msg);

                request.onExposed();
            }

            @Override
            public void onRenderSuccess() {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 223));
                String msg = LogFormatter.appendRequest(request, builder);
                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 102), msg);
            }

            @Override
            public void onRenderFail() {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decodeString(new byte[]{}, 198));
                String msg = LogFormatter.appendRequest(request, builder);
                LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 53), msg);
            }

        });

        // Runs before loadFullScreenAD so the video options are in place when the load starts.
        configureVideo(ad);

        ad.loadFullScreenAD();

        // The media listener only logs playback stages; none of them changes request state.
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 78), Base64Decoder.decodeString(new byte[]{}, 82));
            }

            @Override
            public void onVideoLoading() {
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 222), Base64Decoder.decodeString(new byte[]{}, 152));
            }

            @Override
            public void onVideoReady(long duration) {
                String msg = Base64Decoder.decodeString(new byte[]{}, 98) + duration;
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 234), msg);
            }

            @Override
            public void onVideoStart() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 254), NativeStrings.decodeString(new byte[]{}, 56));
            }

            @Override
            public void onVideoPause() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 68), NativeStrings.decodeString(new byte[]{}, 197));
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 220), NativeStrings.decodeString(new byte[]{}, 176));
            }

            @Override
            public void onVideoError(AdError adError) {
                String errMsg = Base64Decoder.decodeString(new byte[]{}, 78) + adError.getErrorCode() + NativeStrings.decodeString(new byte[]{}, 4) + adError.getErrorMsg();
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 49), errMsg);
            }

            @Override
            public void onVideoPageOpen() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 57), Base64Decoder.decodeString(new byte[]{}, 224));
            }

            @Override
            public void onVideoPageClose() {
                LogUtil.logDebug(NativeStrings.decodeString(new byte[]{}, 97), Base64Decoder.decodeString(new byte[]{}, 93));
            }
        });

        // The callbacks find the ad by request id in this map, so a lookup before this put yields
        // null, which onADReceive and checkAdReady both handle.
        ads.put(request.getId(), ad);

        ad.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) { // 激励视频到达奖励条件回调
                String msg = NativeStrings.decodeString(new byte[]{}, 10) + map.get(Base64Decoder.decodeString(new byte[]{}, 27));
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 64), msg);
                // Each reward callback reports a fixed amount of 1, whatever the map holds.
                request.onReward(1);
            }
        });
    }

    /**
     * Applies one fixed set of video playback options and duration limits to each ad this class
     * loads.
     */
    private void configureVideo(UnifiedInterstitialAD ad) {
        // 视频播放参数：静音自动播放，不进入详情页
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .build());
        // 最小与最大视频时长
        ad.setMinVideoDuration(5);
        ad.setMaxVideoDuration(60);
    }
}
