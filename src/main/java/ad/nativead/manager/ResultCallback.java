/*
 * Loads interstitial ads through the KsAdSDK load manager, holds each loaded ad under its
 * request's key, and later shows that ad or reports it as lost in bidding. loadAd keeps the first
 * ad of a successful load and, for bidding requests, registers a win/loss listener and reports the
 * ad's ECPM; non-bidding requests get notifyWin at once. showAd takes the stored ad out, routes
 * its interaction events to the request's notify methods and shows it on the host's activity,
 * while reportLoss reports an exposure failure and drops the entry. The ad map and the shared
 * AdExposureFailedReason link these calls, so a load must finish for a key before showAd or
 * reportLoss can find its ad.
 */
package ad.nativead.manager;

import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.util.LogFormatter.MessageFormatter.ErrorMessageBuilder;
import app.util2.RandomUtil;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import com.kuaishou.adapter.KuaishouAdapter;
import com.x.t.NativeStrings;

import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public class ResultCallback {
    public KsInterstitialAd adInitListener;
    /**
     * Holds ads from onInterstitialAdLoad until showAd, reportLoss or a lost bid removes them; a
     * second load under the same key replaces the earlier ad.
     */
    private SparseArray<KsInterstitialAd> interstitialAds =
            new SparseArray<>();
    /**
     * One reason object is reused for loss reports, with winEcpm overwritten before each report.
     */
    private AdExposureFailedReason exposureFailedReason;

    public ResultCallback() {
        // The field has no initializer, so this check always passes and the instance is created
        // here.
        if (exposureFailedReason == null) {
            exposureFailedReason = new AdExposureFailedReason();
        }
    }

    public void showAd(AdRequest request, TrackingHost host) {
        // Removing the entry before showing means each loaded ad can be shown at most once; a
        // second showAd for the same key finds null and goes to the error branch.
        KsInterstitialAd interstitialAd = interstitialAds.get(request.getRequestKey());
        interstitialAds.remove(request.getRequestKey());
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
        if (interstitialAd != null) {
            if (request.isBidding()) {
                // For bidding requests the bid ECPM set on the ad is the ad's own ECPM passed
                // through RandomUtil.randomScaleDown, not the raw value.
                interstitialAd.setBidEcpm(RandomUtil.randomScaleDown(interstitialAd.getECPM()));
            }
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 64));
                    request.notifyClicked();
                }

                @Override
                public void onAdClosed() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 40));
                }

                @Override
                public void onAdShow() {
                    request.notifyShown();
                }

                @Override
                public void onPageDismiss() {
                    // A page dismissal sends both notifyDismissed and notifyClosed to the request,
                    // in that order.
                    request.notifyDismissed();
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 189));
                    request.notifyClosed();
                }

                @Override
                public void onSkippedAd() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 22));
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 135));
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    String tag = KuaishouAdapter.TAG;
                    StringBuilder builder = new StringBuilder();
                    ErrorMessageBuilder.appendDecoded(new byte[]{}, 44, builder, code);
                    LogUtil.logDebug(tag, builder.append(Base64Decoder.decodeString(new byte[]{}, 8)).append(extra).toString());
                    // The numeric codes are turned into strings, so code 3 with extra 0 is sent as
                    // "3" and "0".
                    request.notifyVideoError(code + "", extra + "");
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 129));
                }
            });
            // The ad has already been removed from the map, so when there is no host or activity
            // it is neither shown nor kept for another attempt.
            if (host != null && host.getActivity() != null) {
                interstitialAd.showInterstitialAd(host.getActivity(), playConfig);
            } else {
                LogUtil.logDebug(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 148));
            }
        } else {
            LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 132));
            // No ad was stored for this key, so an empty code string is reported as a video error.
            request.notifyVideoError("", Base64Decoder.decodeString(new byte[]{}, 222));
        }
    }

    public void reportLoss(AdRequest request) {
        KsInterstitialAd interstitialAd = interstitialAds.get(request.getRequestKey());
        // Only bidding requests send a loss report; the entry is removed in every case, and an
        // unknown key leads to no report.
        if(request.isBidding() && interstitialAd != null) {
            exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(interstitialAd.getECPM());
            interstitialAd.reportAdExposureFailed(2, exposureFailedReason);
        }
        interstitialAds.remove(request.getRequestKey());
    }

    public void loadAd(final AdRequest request) {
        adInitListener =  null;
        // A position id that is not a decimal number makes parseLong throw, and the exception
        // leaves loadAd before any SDK call.
        long adPositionId = Long.parseLong(request.getPositionId());
        KsScene scene = new KsScene.Builder(adPositionId).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                String tag = KuaishouAdapter.TAG;
                StringBuilder builder = new StringBuilder();
                ErrorMessageBuilder.appendDecoded(new byte[]{}, 167, builder, code);
                LogUtil.logDebugTagged(tag, builder.append(NativeStrings.decodeString(new byte[]{}, 118)).append(msg).toString());
                request.notifyLoadFailed(code + "", msg);
            }

            @Override
            public void onInterstitialAdLoad(final List<KsInterstitialAd> list) {
                AdTemplate.tjEvent(request.getPositionId());
                // Success is signalled before the list is checked, so an empty or null list yields
                // notifyLoadSucceeded followed by notifyLoadFailed.
                request.notifyLoadSucceeded();
                if(list != null && list.size() > 0) {
                    // Only the first ad of the list is kept; any others are not stored.
                    KsInterstitialAd ad = list.get(0);
                    interstitialAds.put(request.getRequestKey(), ad);
                    if(request.isBidding()) {
                        request.setBidResultListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onFail() {
                                exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(list.get(0).getECPM());
                                list.get(0).reportAdExposureFailed(2, exposureFailedReason);
                                // Dropping the entry on a lost bid means a later showAd for this
                                // key finds no ad.
                                interstitialAds.remove(request.getRequestKey());
                                LogUtil.logDebugTagged(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 97));
                                AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                                exposureFailedReason.winEcpm = RandomUtil.randomScaleUp(ad.getECPM());
                                ad.reportAdExposureFailed(2, exposureFailedReason);
                            }

                            @Override
                            public void onWin() {
                                LogUtil.logDebugTagged(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 210));
                                request.notifyWin();
                            }
                        });
                        // The bid listener is registered before the ECPM is reported, so it is
                        // already in place when the bid result comes back.
                        request.reportBidEcpm(ad.getECPM());
                    } else {
                        request.notifyWin();
                    }
                    LogUtil.logDebug(KuaishouAdapter.TAG, NativeStrings.decodeString(new byte[]{}, 178));
                } else {
                    request.notifyLoadFailed("", Base64Decoder.decodeString(new byte[]{}, 87));
                }
            }

            @Override
            public void onRequestResult(int i) {
                // The request result code is appended to the decoded prefix for logging only.
                LogUtil.logDebugTagged(KuaishouAdapter.TAG, Base64Decoder.decodeString(new byte[]{}, 3) + i);
            }
        });
    }

    /**
     * Returns the instance's live map itself, so changes made by the caller affect the entries
     * showAd and reportLoss see.
     */
    public static SparseArray getInterstitialAds(ResultCallback callback) {
        return callback.interstitialAds;
    }

    public static AdExposureFailedReason getExposureFailedReason(ResultCallback callback) {
        return callback.exposureFailedReason;
    }
}
