/*
 * Loads reward-video ads for a numeric position id, keeps each loaded ad in a map keyed by the
 * request's ad id, and later plays it in the host activity. loadRewardVideo sends the device
 * serial and bid extras to the SDK as reward callback data. On success it stores the first ad,
 * then either registers a win/loss listener for bidding requests or signals a win at once.
 * showRewardVideo takes the ad out of the map, chooses the orientation from the current
 * configuration and forwards playback events to the AdRequest. release reports a lost bid for any
 * bidding ad still held and drops it.
 */
package app.ad.nativead.manager;

import app.asset.crypto.LogUtil;
import app.asset.crypto.MainThread2;
import app.codec.Base64Decoder;
import app.core.log.format.LogFormatter;
import app.util2.RandomUtil;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;

import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kuaishou.adapter.KuaishouAdapter;
import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoAdManager {
    /**
     * Holds loaded ads keyed by AdRequest.getAdId(). An entry is added on load and removed on
     * show, on a lost bid, on play-again dismissal or on release, so a second show of the same id
     * finds nothing.
     */
    private SparseArray<KsRewardVideoAd> ads = new SparseArray<>();

    /**
     * Set by reward callbacks during the current show and read 500 ms after the page closes. It is
     * reset at each show, so overlapping shows on one manager share it.
     */
    private boolean rewarded = false;
    /**
     * One reason object is reused for every loss report, and only its winEcpm is overwritten
     * before each report.
     */
    private AdExposureFailedReason exposureFailedReason;

    public RewardVideoAdManager() {
        if (exposureFailedReason == null) {
            exposureFailedReason = new AdExposureFailedReason();
        }
    }

    /**
     * The position id must be numeric: Long.parseLong throws NumberFormatException before any
     * request or callback happens.
     */
    public void loadRewardVideo(AdRequest adRequest) {
        long posId = Long.parseLong(adRequest.getPositionId());

        JSONObject bidExtras = new JSONObject();
        // If put throws, the stack trace is printed and loading goes on with whatever keys were
        // already added.
        try {
            bidExtras.put(NativeStrings.decodeString(new byte[]{}, 150), adRequest.getExtraInfo());
            bidExtras.put(Base64Decoder.decodeString(new byte[]{}, 158), adRequest.getRequestExtra());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passed to the scene as reward callback extra data, holding the device serial and the bid
        // extras serialized as a JSON string.
        HashMap<String, String> customData = new HashMap<>();
        customData.put(NativeStrings.decodeString(new byte[]{}, 153), DeviceInfo.getDeviceSerial());
        customData.put(NativeStrings.decodeString(new byte[]{}, 217), bidExtras.toString());

        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 8), DeviceInfo.getDeviceSerial() + NativeStrings.decodeString(new byte[]{}, 254) + bidExtras.toString());

        KsScene rewardScene = new KsScene.Builder(posId)
                .rewardCallbackExtraData(customData)
                .build();
        // Loading is asynchronous, and the result arrives through this listener rather than as a
        // return value.
        KsAdSDK.getLoadManager().loadRewardVideoAd(rewardScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int error, String message) {
                // The numeric error code is passed on as its decimal string, for example 40003
                // becomes "40003".
                adRequest.onLoadError(error + "", message);
                StringBuilder builder = new StringBuilder();
                LogFormatter.appendDecoded(new byte[]{}, 31, builder, error);
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, builder.append(NativeStrings.decodeString(new byte[]{}, 102)).append(message).toString());
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 20));
                // tjEvent and onLoadSuccess run before the list is checked. An empty or null list
                // therefore yields onLoadSuccess followed by onLoadError.
                AdTemplate.tjEvent(adRequest.getPositionId());

                adRequest.onLoadSuccess();

                if (list != null && list.size() > 0) {
                    // Only the first ad is used, and any further ads in the list are ignored.
                    KsRewardVideoAd rewardVideoAd = list.get(0);
                    // The ad is stored before the bidding branch so that onFail, show and release
                    // can all find it by ad id.
                    ads.put(adRequest.getAdId(), rewardVideoAd);
                    if (adRequest.isBidding()) {
                        // The listener is registered before reportEcpm, so an outcome decided
                        // during that call has a listener to receive it.
                        adRequest.setWinListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onWin() {
                                LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 19));
                                adRequest.onWinFallback();
                            }

                            @Override
                            public void onFail() {
                                if (adRequest.isBidding()) {
                                    // A loss is reported with reason code 2, with winEcpm taken
                                    // from RandomUtil.randomScaleUp applied to this ad's eCPM.
                                    exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(rewardVideoAd.getECPM());
                                    rewardVideoAd.reportAdExposureFailed(2, exposureFailedReason);
                                }
                                // Dropping the entry makes a later show of this id report failure
                                // instead of playing.
                                ads.remove(adRequest.getAdId());
                            }
                        });
                        adRequest.reportEcpm(rewardVideoAd.getECPM());
                    } else {
                        // A non-bidding request is treated as having won as soon as it loads.
                        adRequest.onWinFallback();
                    }

                    // These callbacks serve the play-again viewing and route to the play-again
                    // reporting methods, separate from the listener set in showRewardVideo.
                    rewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override//广告被点击
                        public void onAdClicked() {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 32));
                            adRequest.reportPlayAgainClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 157));
                            adRequest.onPlayFinished();
                            adRequest.reportDismissed();
                            // Removes the entry for this id if one is still present; removing a
                            // missing key changes nothing.
                            ads.remove(adRequest.getAdId());
                        }

                        @Override//视频开始播放
                        public void onVideoPlayStart() {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 104));
                            adRequest.onPlayAgainStart();
                        }

                        @Override//视频播放完成
                        public void onVideoPlayEnd() {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 62));
                            // In the play-again path, either the end of the video or
                            // onRewardVerify marks the reward as granted.
                            adRequest.setRewardGranted(true);
                        }

                        @Override//视频播放失败
                        public void onVideoPlayError(int code, int extra) {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 129));
                        }

                        @Override
                        public void onRewardStepVerify(int step, int status) {
                            StringBuilder builder = new StringBuilder();
                            LogFormatter.appendDecoded(new byte[]{}, 93, builder, step);
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, builder.append(Base64Decoder.decodeString(new byte[]{}, 197)).append(status).toString());
                        }

                        @Override//视频跳转到剧尾帧
                        public void onVideoSkipToEnd(long position) {

                        }

                        @Override//奖励验证
                        public void onRewardVerify() {
                            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 208));
                            adRequest.setRewardGranted(true);
                        }

                        @Override//额外奖励
                        public void onExtraRewardVerify(int type) {

                        }

                    });

                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 240) + adRequest.getAdId());
                } else {
                    // The error code is empty here because the SDK supplied none.
                    adRequest.onLoadError("", NativeStrings.decodeString(new byte[]{}, 120));
                    LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 4));
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

            }
        });
    }

    /**
     * The entry is removed before it is checked, so a missing or disabled ad is discarded and
     * reported as a failure, and each loaded ad can be shown at most once.
     */
    public void showRewardVideo(AdRequest adRequest, TrackingHost host) {
        KsRewardVideoAd rewardVideoAd = ads.get(adRequest.getAdId());
        ads.remove(adRequest.getAdId());
        if (rewardVideoAd != null
                && rewardVideoAd.isAdEnable()) {
            this.rewarded = false;

            // Uses the application configuration by default; the host activity's configuration
            // replaces it when a host and activity exist.
            Configuration conf = AdManager3.getInstance().getApplication().getResources().getConfiguration();
            if (host != null) {
                if (host.getActivity() != null) {
                    conf = host.getActivity().getResources().getConfiguration();
                }
            }
            KsVideoPlayConfig config;
            // For example, ORIENTATION_LANDSCAPE gives showLandscape(true), while portrait or
            // undefined gives false. Sound is enabled in both cases.
            if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                config = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build();
            } else {
                config = new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
            }

            //设置激励视频播放回调
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override//广告被点击
                public void onAdClicked() {
                    adRequest.reportClick();
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 132));
                }

                @Override
                public void onPageDismiss() {
                    // The reward decision is delayed 500 ms, so a reward callback delivered just
                    // after dismissal can still set rewarded before it is read.
                    MainThread2.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 116));
                            // A rewarded show reports onPlayFinished and any other show reports
                            // failure; reportDismissed follows in both cases.
                            if (rewarded) {
                                adRequest.onPlayFinished();
                            } else {
                                adRequest.reportFailure("", NativeStrings.decodeString(new byte[]{}, 16));
                            }
                            adRequest.reportDismissed();
                        }
                    }, 500);
                }

                @Override//视频开始播放
                public void onVideoPlayStart() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 172));
                    adRequest.onPlayStart();
                }

                @Override//视频播放完成
                public void onVideoPlayEnd() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 60));
                }

                @Override//视频播放失败
                public void onVideoPlayError(int code, int extra) {
                    StringBuilder builder = new StringBuilder();
                    LogFormatter.appendDecoded(new byte[]{}, 144, builder, code);
                    LogUtil.logDebugTagged(KuaishouAdapter.TAG, builder.append(Base64Decoder.decodeString(new byte[]{}, 63)).append(extra).toString());
                    // The failure carries a message built from the code plus the extra value
                    // appended to a text prefix.
                    adRequest.reportFailure(LogFormatter.buildErrorMessage("", code), Base64Decoder.decodeString(new byte[]{}, 14) + extra);
                }

                @Override//视频跳转到剧尾帧
                public void onVideoSkipToEnd(long position) {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 205));
                }

                @Override
                public void onRewardStepVerify(int step, int status) {
                    // Any step callback counts as rewarded, whatever its step or status.
                    rewarded = true;
                    StringBuilder builder = new StringBuilder();
                    LogFormatter.appendDecoded(new byte[]{}, 208, builder, step);
                    LogUtil.logDebugTagged(KuaishouAdapter.TAG, builder.append(NativeStrings.decodeString(new byte[]{}, 79)).append(status).toString());

                    // Step 0 leaves the exposure status unchanged. Otherwise status 0 maps to 2, 1
                    // to 3, 2 to 4 and any other value to 0; for example, step 1 with status 1
                    // calls setExposureStatus(3).
                    if (step != 0) {
                        if (status == 0) {
                            adRequest.setExposureStatus(2);
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 70));
                        } else if (status == 1) {
                            adRequest.setExposureStatus(3);
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 251));
                        } else if (status == 2) {
                            adRequest.setExposureStatus(4);
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 184));
                        } else {
                            adRequest.setExposureStatus(0);
                            LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 241));
                        }
                    }
                }

                @Override//奖励验证
                public void onRewardVerify() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 67));
                    rewarded = true;
                    // In the first-show path only this callback grants the reward, because
                    // onVideoPlayEnd here only logs.
                    adRequest.onRewardGranted();
                }

                @Override//额外奖励
                public void onExtraRewardVerify(int type) {

                }
            });

            // Without an activity the ad is only logged as unshown. It has already left the map
            // and no failure is reported to the request.
            if (host != null && host.getActivity() != null) {
                if (adRequest.isBidding()) {
                    // For bidding requests the bid eCPM is set, before playback, from
                    // RandomUtil.randomScaleDown applied to the ad's eCPM.
                    rewardVideoAd.setBidEcpm(RandomUtil.randomScaleDown(rewardVideoAd.getECPM()));
                }
                rewardVideoAd.showRewardVideoAd(host.getActivity(), config);
            } else {
                LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 159));
            }
        } else {
            LogUtil.logDebugTagged(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 53));
            // Reached when no ad is stored under this id or the SDK reports it as no longer
            // enabled.
            adRequest.reportFailure("", NativeStrings.decodeString(new byte[]{}, 220));
        }
    }

    /**
     * Does nothing; cleanup of stored ads happens in release.
     */
    public void onRelease(AdRequest request) {

    }

    /**
     * For a bidding ad that is still held, reports a loss the same way onFail does. Non-bidding
     * ads are simply removed, and an id with no entry is left as it is.
     */
    public void release(AdRequest request) {
        KsRewardVideoAd rewardVideoAd = ads.get(request.getAdId());
        if (request.isBidding() && rewardVideoAd != null) {
            exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(rewardVideoAd.getECPM());
            rewardVideoAd.reportAdExposureFailed(2, exposureFailedReason);
        }
        ads.remove(request.getAdId());
    }
}
