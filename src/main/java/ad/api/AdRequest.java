// The mediation's ad request as each source's agents (GDT, Kuaishou) get it: its ids, extras, load status, bid listener and the
// events it reports. It is the native ad's AdParam too, so the ad views read and close it.
package ad.api;

import ad.core.base.api.BidInfo;

import ads.nativead.view.NativeAdData;
import android.util.Log;


public class AdRequest extends AdParam implements BidInfo {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_WAIT_BID = 2;
    public static final int STATUS_BIDDING = 3;
    public static final int STATUS_READY = 4;
    public static final int STATUS_FAILED = 5;

    /** The codes a request's outcome is logged under (app.sync.RequestHelper names them). */
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_TIMEOUT = 2;
    public static final int ERROR_NO_FILL = 3;
    public static final int ERROR_INVALID = 4;
    public static final int onHidden = 5;
    public static final int bindContent = 6;
    public static final int EVENT_SHOW = 7;
    public static final int EVENT_CLICK = 8;

    /** What a splash (Kuaishou, GDT) reports an event of. */
    public enum AdRequestSource { CLICK, SHOW_START, SHOW_END, LOAD_FAIL, LOAD_SUCCESS, ERROR, LOAD, gameAwakened, StyleConstants, awakenPending, REQUEST_LOG }

    public interface AdRequestListener {
        void onWin();

        void onFail();
    }

    public interface NativeCloseListener {
        void nativeClose();
    }

    private final int id;
    private final String placementId;
    private final boolean bidding;
    private final String appId;
    private AdRequestListener listener;
    private NativeCloseListener nativeCloseListener;
    private int status = STATUS_IDLE;
    private String type = "";
    private boolean rewardGranted;
    private int exposureStatus;

    public AdRequest(int id, String placementId, boolean bidding) {
        this(id, "", placementId, bidding);
    }

    public AdRequest(int id, String appId, String placementId, boolean bidding) {
        super(0, id, id);
        this.id = id;
        this.appId = appId;
        this.placementId = placementId;
        this.bidding = bidding;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getCacheKey() {
        return id;
    }

    public int getRequestKey() {
        return id;
    }

    public int getAdKey() {
        return id;
    }

    public void reportLoadFailure(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void failOpen(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void close() {
        onClosed();
    }

    @Override
    public boolean isBidding() {
        return bidding;
    }

    public String getType() {
        return type;
    }

    /** The type, placement and load status under the names the ad cache logs them by. */
    public String getAdType() {
        return type;
    }

    public String getSlot() {
        return placementId;
    }

    public int getLevel() {
        return status;
    }

    public String getLogPrefix() {
        return "[" + id + "] ";
    }

    public AdRequest getRequestData() {
        return this;
    }

    public void fail(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPosId() {
        return placementId;
    }

    public String getPositionId() {
        return placementId;
    }

    public void putExtra(String key, String value) {
        putParam(key, value);
    }

    public void setBidResultListener(AdRequestListener listener) {
        this.listener = listener;
    }

    public void setRequestListener(AdRequestListener listener) {
        this.listener = listener;
    }

    public void setWinListener(AdRequestListener listener) {
        this.listener = listener;
    }

    public void reportEcpm(int ecpm) {
        status = STATUS_BIDDING;
        reportEvent("ecpm", String.valueOf(ecpm));
    }

    public void reportBidEcpm(int ecpm) {
        reportEcpm(ecpm);
    }

    public void onBidPrice(int ecpm) {
        reportEcpm(ecpm);
    }

    public void onLoaded() {
        reportEvent("ready", placementId);
    }

    public void notifyWin() {
        onLoaded();
    }

    public void onReceived() {
        reportEvent("loaded", placementId);
    }

    public void notifyLoaded() {
        onReceived();
    }

    public void notifyLoadSucceeded() {
        onReceived();
    }

    public void onLoadFailed(String code, String msg) {
        reportEvent("load_failed", code + " " + msg);
    }

    public void notifyLoadFailed(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void reportLoadFailed(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void onShowFailed(String code, String msg) {
        reportEvent("show_failed", code + " " + msg);
    }

    public void notifyVideoError(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void reportPlayFailed(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onExposed() {
        onViewRegistered();
        reportEvent("shown", placementId);
    }

    public void notifyShown() {
        onExposed();
    }

    public void notifyPlayStart() {
        onExposed();
    }

    public void onClicked() {
        reportEvent("clicked", placementId);
    }

    public void notifyClicked() {
        onClicked();
    }

    public void onAdClick() {
        onClicked();
    }

    public void onReward(int amount) {
        reportEvent("rewarded", String.valueOf(amount));
    }

    public void notifyDismissedAfterPlay() {
        reportEvent("reward_closed", placementId);
    }

    public void onClosed() {
        release();
        reportEvent("closed", placementId);
    }

    public void notifyClosed() {
        onClosed();
    }

    public void notifyPageClosed() {
        onClosed();
    }

    public void onDismissed() {
        reportEvent("dismissed", placementId);
    }

    public void notifyDismissed() {
        onDismissed();
    }

    public String getAppId() {
        return appId;
    }

    public String getPlatformName() {
        return appId;
    }

    public int getKey() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCacheRequired() {
        return bidding;
    }

    public boolean isEcpmRequired() {
        return bidding;
    }

    /** A native express ad that is bid for reports its price and waits for the result; otherwise it is shown at once. */
    public boolean isVideoAd() {
        return bidding;
    }

    public String getSourceType() {
        return getParam("source_type");
    }

    public void setExtra(String key, String value) {
        putExtra(key, value);
    }

    public void setListener(AdRequestListener listener) {
        setBidListener(listener);
    }

    public void bid(AdRequestListener listener) {
        setBidListener(listener);
    }

    public void setLossWinCallback(AdRequestListener callback) {
        setBidListener(callback);
    }

    public void setNativeCloseListener(NativeCloseListener listener) {
        nativeCloseListener = listener;
    }

    public void markLoading() {
        status = STATUS_LOADING;
    }

    public void notifyReady() {
        status = STATUS_READY;
        reportEvent("ready", placementId);
    }

    public void onBidDone() {
        notifyReady();
    }

    public void reportWin() {
        notifyReady();
    }

    public void onReceive() {
        onReceived();
    }

    public void onAdLoaded() {
        onReceived();
    }

    /** A loaded native express ad: kept for its ad id, then reported ready. */
    public void showAd(NativeAdData data) {
        NativeProxy.getInstance().putValue(getAdId(), data);
        reportEvent("ready", placementId);
    }

    public void reportError(String code, String msg) {
        status = STATUS_FAILED;
        onLoadFailed(code, msg);
    }

    public void onError(String code, String msg) {
        reportError(code, msg);
    }

    public void reportBidFailure(String code, String msg) {
        reportError(code, msg);
    }

    public void onFailed(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onShowError(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onVideoFail(String code, String msg) {
        reportEvent("video_failed", code + " " + msg);
    }

    public void onExposure() {
        onExposed();
    }

    public void reportExposure() {
        onExposed();
    }

    public void markShown() {
        onViewRegistered();
    }

    public void onRewarded() {
        reportEvent("rewarded", placementId);
    }

    public void onRewardClosed() {
        notifyDismissedAfterPlay();
    }

    public void onAdClosed() {
        onClosed();
    }

    public void requestNewAd() {
        reportEvent("request_new", placementId);
    }

    /** The native express view's close: destroys the view it was shown in, then reports closed. */
    public void handleClose() {
        if (nativeCloseListener != null) {
            nativeCloseListener.nativeClose();
        }
        onClosed();
    }

    /** A splash event that has no request, logged with the position it is for. */
    public static void reportEvent(String event, AdRequestSource source, String positionId) {
        Log.i("ADParam", source.name().toLowerCase() + " " + event + " " + positionId);
    }

    public static void report(String event, AdRequestSource source, String positionId) {
        reportEvent(event, source, positionId);
    }

    public int getAdId() {
        return id;
    }

    public int getRequestId() {
        return id;
    }

    public String getSourceId() {
        return getParam("source_id");
    }

    public String getExtraInfo() {
        return getParams().toString();
    }

    public String getRequestExtra() {
        return String.valueOf(id);
    }

    public void setAdUnitId(String adUnitId) {
        putParam("ad_unit_id", adUnitId);
    }

    public void setOriginalPlacementId(String placementId) {
        putParam("original_placement_id", placementId);
    }

    public void setAdListener(AdRequestListener listener) {
        this.listener = listener;
    }

    public void setBidListener(AdRequestListener listener) {
        this.listener = listener;
        status = STATUS_WAIT_BID;
    }

    public void setEcpm(int ecpm) {
        reportEcpm(ecpm);
    }

    public void notifyExposure() {
        onExposed();
    }

    /** The presented splash was dismissed. */
    public void notifyPresent() {
        onClosed();
    }

    public void reportBidPrice(int ecpm) {
        reportEcpm(ecpm);
    }

    public void show() {
        onLoaded();
    }

    public void onWinFallback() {
        onLoaded();
    }

    /** A loaded native ad: kept for its ad id, then reported ready. */
    public void onAdReady(NativeAdData data) {
        NativeProxy.getInstance().putValue(getAdId(), data);
        onLoaded();
    }

    public void deliverAd(NativeAdData data) {
        onAdReady(data);
    }

    public void onLoadSuccess() {
        onReceived();
    }

    public void notifyLoadSuccess() {
        onReceived();
    }

    public void notifyError(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void onLoadFail(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void onLoadError(String code, String msg) {
        onLoadFailed(code, msg);
    }

    public void reportFailure(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onShowFail(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onVideoError(String code, String msg) {
        onShowFailed(code, msg);
    }

    public void onPlayStart() {
        onExposed();
    }

    public void onAdShown() {
        onExposed();
    }

    public void onDrawShown() {
        onExposed();
    }

    public void onShow() {
        onExposed();
    }

    public void notifyShow() {
        onExposed();
    }

    public void onPlayAgainStart() {
        reportEvent("play_again_shown", placementId);
    }

    public void reportClick() {
        onClicked();
    }

    public void onClick() {
        onClicked();
    }

    public void notifyClick() {
        onClicked();
    }

    public void reportPlayAgainClick() {
        reportEvent("play_again_clicked", placementId);
    }

    public void setRewardGranted(boolean granted) {
        rewardGranted = granted;
    }

    public void onRewardGranted() {
        rewardGranted = true;
        onReward(1);
    }

    public void setExposureStatus(int status) {
        exposureStatus = status;
    }

    public void onPlayFinished() {
        notifyDismissedAfterPlay();
    }

    public void reportDismissed() {
        onClosed();
    }

    public void onEnd() {
        onClosed();
    }

    public void onDislikeConfirmed() {
        reportEvent("dislike", placementId);
    }

    public void destroy() {
        release();
    }

    public String getPlacement() {
        return placementId;
    }

    public String getMethod() {
        return getParam("method");
    }

    public String getUrl() {
        return getParam("url");
    }

    public String getBody() {
        return getParam("body");
    }

    public void addHeader(String key, String value) {
        putParam(key, value);
    }

    public boolean isMuted() {
        return "1".equals(getParam("muted"));
    }

    public boolean isReady() {
        return status == STATUS_READY;
    }

    /** How long a load of this placement may take, as the request config gives it. */
    public long getTimeout() {
        return app.net.config.RequestConfig.getInstance().getTimeout(placementId);
    }

    /** The request's params for an event report, with the source it is reported for. */
    public java.util.Map<String, String> params(AdRequestSource source) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>(getParams());
        map.put("source", source.name());
        return map;
    }
}
