/*
 * Manages rewarded-video ads for placement requests. queueRequest either defers a request, when an
 * already-held ad shares its placement, or calls loadAd. loadAd builds a RewardVideoAD with a
 * listener, sets server-side verification data, starts loading and stores the ad in loadedAds by
 * request id. Load, cache, bid and load-error events go to the request that loaded the ad, while
 * exposure, reward, click and close events go to currentRequest, which showAdInActivity sets.
 * After a close or a load error, one deferred request is taken from pendingRequests and queued
 * again.
 */
package ad.banner;

import ad.api.AdManager3;
import ad.api.AdRequest;
import ad.api.TrackingHost;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import ad.common.format.text.TextJoiner;
import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoManager extends BidNotifier {
    /**
     * Ads keyed by request id. An entry is added right after loadAD starts, so it can hold an ad
     * that has not finished loading. It is removed when the ad is shown or when loading fails.
     */
    private final SparseArray<RewardVideoAD> loadedAds = new SparseArray<>();
    /**
     * Requests deferred because a held ad had the same placement. Keyed by request id, so a second
     * request with the same id replaces the first.
     */
    private final SparseArray<AdRequest> pendingRequests = new SparseArray<>();

    /**
     * One flag shared by all ads. It is cleared at each showAdInActivity and set by onReward, by
     * onVideoComplete or by one error message. onADClose reads it to pick the reward or failure
     * outcome.
     */
    private boolean rewarded = false;

    /**
     * Target of exposure, reward, click and close callbacks from every ad listener, whichever
     * request loaded that ad.
     */
    public AdRequest currentRequest;

    public void queueRequest(final AdRequest request) {
        LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 76), Base64Decoder.decodeString(new byte[]{}, 231) + request.getRequestId());

        // Each held ad is matched on the first String field read from it by reflection. A null
        // result never equals the placement id, so it counts as no match.
        if (loadedAds.size() >= 1) {
            int n = 0;
            for (int i = 0; i < loadedAds.size(); i++) {
                final RewardVideoAD ad = loadedAds.valueAt(i);
                if (request.getPlacementId().equals(findStringField(ad))) {
                    n++;
                    LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 241), Base64Decoder.decodeString(new byte[]{}, 158));
                    // Putting the request again for each further match keeps one entry, because
                    // the key is the same.
                    pendingRequests.put(request.getRequestId(), request);
                }
            }
            // A matching ad means the request waits in pendingRequests until a close or load error
            // drains it.
            if (n != 0) {
                return;
            }
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 128), Base64Decoder.decodeString(new byte[]{}, 245));
        }

        // Reached when no ad is held or none matched the placement.
        loadAd(request);
    }


    private void loadAd(final AdRequest request) {
        if (request != null) {
            // The request is marked as loading before the ad object is created.
            request.markLoading();
        }
        final RewardVideoAD ad = new RewardVideoAD(AdManager3.getInstance().getApplication(), request.getPlacementId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 68), TextJoiner.join(request, new StringBuilder()
                        .append(Base64Decoder.decodeString(new byte[]{}, 131))));
                // The ad is looked up by request id. If a callback ran before loadAd's put, this
                // lookup would return null and the extra would be skipped.
                final RewardVideoAD ad1 = loadedAds.get(request.getRequestId());
                if (ad1 != null && ad1.getExtraInfo() != null && !TextUtils.isEmpty((String) ad1.getExtraInfo().get(NativeStrings.decode(new byte[]{}, 197)))) {
                    request.putExtra(Base64Decoder.decodeString(new byte[]{}, 76), (String) ad1.getExtraInfo().get(Base64Decoder.decodeString(new byte[]{}, 91)));
                }
                // onReceived runs whether or not an extra was copied.
                request.onReceived();
            }

            @Override
            public void onVideoCached() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 241), TextJoiner.join(request, new StringBuilder()
                        .append(Base64Decoder.decodeString(new byte[]{}, 224))));
                final RewardVideoAD ad1 = loadedAds.get(request.getRequestId());
                // When caching is required, readiness waits for a bid result. A win calls
                // notifyReady and a failed bid reports a loss. Otherwise the request is ready at
                // once.
                if (request.isCacheRequired()) {
                    if (ad1 == null) {
                        request.reportError("", Base64Decoder.decodeString(new byte[]{}, 68));
                    }
                    else {
                        request.setBidListener(new AdRequest.AdRequestListener() {
                            @Override
                            public void onWin() {
                                LogUtil.logDebugPlain(NativeStrings.decode(new byte[]{}, 142), Base64Decoder.decodeString(new byte[]{}, 35));
                                request.notifyReady();
                            }

                            @Override
                            public void onFail() {
                                LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 22), Base64Decoder.decodeString(new byte[]{}, 245));
                                reportLoss(loadedAds, request);
                            }
                        });
                        // An eCPM of -1 is treated as no price, so an error is reported instead of
                        // a bid value.
                        if (ad1.getECPM() != -1) {
                            request.reportEcpm(ad1.getECPM());
                        }
                        else {
                            request.reportError("", Base64Decoder.decodeString(new byte[]{}, 71));
                        }
                    }
                }
                else {
                    request.notifyReady();
                }
            }

            @Override
            public void onADShow() {
                LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 204), TextJoiner.join(request, new StringBuilder()
                        .append(Base64Decoder.decodeString(new byte[]{}, 50))));
            }

            @Override
            public void onADExpose() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 43), TextJoiner.join(RewardVideoManager.this.currentRequest, new StringBuilder()
                        .append(Base64Decoder.decodeString(new byte[]{}, 128))));
                if (RewardVideoManager.this.currentRequest != null) {
                    RewardVideoManager.this.currentRequest.onExposed();
                }
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // Marking the reward before logging lets onADClose choose onRewardClosed even if
                // later steps fail.
                RewardVideoManager.this.rewarded = true;
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 234), TextJoiner.join(RewardVideoManager.this.currentRequest, new StringBuilder()
                        .append(NativeStrings.decode(new byte[]{}, 66)).append(map.toString()).append(NativeStrings.decode(new byte[]{}, 136))));
                if (RewardVideoManager.this.currentRequest != null) {
                    RewardVideoManager.this.currentRequest.onRewarded();
                }
            }

            @Override
            public void onADClick() {
                LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 94), Base64Decoder.decodeString(new byte[]{}, 85));
                if (RewardVideoManager.this.currentRequest != null) {
                    RewardVideoManager.this.currentRequest.onClick();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 124), TextJoiner.join(RewardVideoManager.this.currentRequest, new StringBuilder()
                        .append(NativeStrings.decode(new byte[]{}, 11))));
                // Finishing the video also counts as rewarded.
                RewardVideoManager.this.rewarded = true;
            }

            @Override
            public void onADClose() {
                LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 6), Base64Decoder.decodeString(new byte[]{}, 34) + RewardVideoManager.this.currentRequest.getRequestId() + Base64Decoder.decodeString(new byte[]{}, 121) + RewardVideoManager.this.rewarded);
                // A rewarded close calls onRewardClosed. Otherwise the request is failed and a
                // toast is shown. onClosed follows in both cases.
                if (RewardVideoManager.this.rewarded) {
                    if (RewardVideoManager.this.currentRequest != null) {
                        RewardVideoManager.this.currentRequest.onRewardClosed();
                    }
                }
                else {
                    if (RewardVideoManager.this.currentRequest != null) {
                        RewardVideoManager.this.currentRequest.onFailed("", Base64Decoder.decodeString(new byte[]{}, 203));
                    }
                    Toast.makeText(AdManager3.getInstance().getApplication(), Base64Decoder.decodeString(new byte[]{}, 234), Toast.LENGTH_SHORT).show();
                }
                if (RewardVideoManager.this.currentRequest != null) {
                    RewardVideoManager.this.currentRequest.onClosed();
                }
                // SparseArray keeps keys in ascending order, so valueAt(0) is the lowest request
                // id, not the earliest one. For example, with pending ids 7 and 3, request 3 is
                // queued first. queueRequest may defer it again.
                if (RewardVideoManager.this.pendingRequests.size() > 0) {
                    final AdRequest ru = RewardVideoManager.this.pendingRequests.valueAt(0);
                    RewardVideoManager.this.pendingRequests.remove(ru.getRequestId());
                    RewardVideoManager.this.queueRequest(ru);
                }
            }

            @Override
            public void onError(final AdError adError) {
                LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 167), Base64Decoder.decodeString(new byte[]{}, 162) + adError.getErrorMsg());
                // Error codes 4014 and 4015, or a request still waiting for or in bidding, take
                // the show-time path. That path either marks a reward, when the message matches,
                // or fails currentRequest. Any other error is a load failure.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || request.getStatus() == AdRequest.STATUS_WAIT_BID || request.getStatus() == AdRequest.STATUS_BIDDING) {
                    if (adError.getErrorMsg().contains(Base64Decoder.decodeString(new byte[]{}, 226))) {
                        RewardVideoManager.this.rewarded = true;
                    }
                    else {
                        if (RewardVideoManager.this.currentRequest != null) {
                            RewardVideoManager.this.currentRequest.onFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        }
                    }
                }
                else {
                    // On a load failure the error is reported, the ad is dropped from loadedAds,
                    // and one pending request is drained as in onADClose.
                    request.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    RewardVideoManager.this.loadedAds.remove(request.getRequestId());
                    if (RewardVideoManager.this.pendingRequests.size() > 0) {
                        final AdRequest ru = RewardVideoManager.this.pendingRequests.valueAt(0);
                        RewardVideoManager.this.pendingRequests.remove(ru.getRequestId());
                        RewardVideoManager.this.queueRequest(ru);
                    }
                }
            }
        });
        // The custom data holds the request's app id and position id. A JSONException is only
        // printed, so the object may be partial.
        final JSONObject serversidecustomdata = new JSONObject();
        try {
            serversidecustomdata.put(NativeStrings.decode(new byte[]{}, 127), request.getAppId());
            serversidecustomdata.put(NativeStrings.decode(new byte[]{}, 131), request.getPosId());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // Any Throwable is caught so the ad still loads, without verification options, if setting
        // them fails.
        try {
            ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    // Set the user identifier used for server-side verification
                    .setUserId(DeviceInfo.getDeviceSerial())
                    .setCustomData(serversidecustomdata.toString())
                    .build());
        }
        catch (Throwable t) {
            LogUtil.logDebugTagged(NativeStrings.decode(new byte[]{}, 208), NativeStrings.decode(new byte[]{}, 214));
        }
        ad.loadAD();
        // The ad is stored after loadAD is called, and listener lookups by request id depend on
        // this entry.
        loadedAds.put(request.getRequestId(), ad);
    }

    public void showAd(final AdRequest request) {
        // Only passes loadedAds and the request to the inherited reportLoss. No ad is shown here.
        reportLoss(loadedAds, request);
    }

    public void showAdInActivity(final AdRequest request, final TrackingHost trackingHost) {
        LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 176), NativeStrings.decode(new byte[]{}, 255) + request.getRequestId());
        // The reward flag is cleared and currentRequest is set before showing, so this show's
        // callbacks reach this request.
        rewarded = false;
        this.currentRequest = request;

        final RewardVideoAD ad = loadedAds.get(request.getRequestId());
        // All four conditions must hold: an ad exists for the id, it has not been shown, a host is
        // given and it has an activity.
        if (ad != null && !ad.hasShown() && trackingHost != null && trackingHost.getActivity() != null) {
            reportWin(loadedAds, request);
            // Removing the ad before showing it means later queueRequest calls for the same
            // placement no longer defer on it.
            loadedAds.remove(currentRequest.getRequestId());
            ad.showAD(trackingHost.getActivity());
        }
        else {
            // The failure message names the first check that failed, in the order ad missing,
            // already shown, host null, activity null.
            request.onFailed("", (ad == null) ? Base64Decoder.decodeString(new byte[]{}, 168) : (ad.hasShown() ? NativeStrings.decode(new byte[]{}, 254) : ((trackingHost == null) ? Base64Decoder.decodeString(new byte[]{}, 159) : ((trackingHost.getActivity() == null) ? NativeStrings.decode(new byte[]{}, 195) : NativeStrings.decode(new byte[]{}, 207)))));
        }
    }

    /**
     * Returns the value of the first declared field of the ad's class that holds a String.
     * Declared-field order is not specified by reflection. The method returns null when no field
     * holds a String or when reflection throws one of the two caught exceptions.
     */
    private String findStringField(final RewardVideoAD ad) {
        try {
            final Class<?> c = ad.getClass();
            final Field[] fields = c.getDeclaredFields();
            for (final Field field : fields) {
                // Looks the field up again by name, which yields the same field as the array
                // entry.
                final Field f = c.getDeclaredField(field.getName());
                f.setAccessible(true);
                final Object val = f.get(ad);
                if (val instanceof String) {
                    return (String) val;
                }
            }
        }
        catch (NoSuchFieldException e) {
            LogUtil.logDebug(NativeStrings.decode(new byte[]{}, 30), NativeStrings.decode(new byte[]{}, 120) + e.getMessage());
        }
        catch (IllegalAccessException e) {
            LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 25), Base64Decoder.decodeString(new byte[]{}, 196) + e.getMessage());
        }
        return null;
    }

}
