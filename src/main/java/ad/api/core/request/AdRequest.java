// A full-screen (reward video, interstitial) placement request: its ids, its load status and the events it reports.
package ad.api.core.request;

import ad.core.base.api.BidInfo;
import ads.sdk.nativead.api.ADParam;

import java.util.HashMap;

public class AdRequest extends ADParam implements BidInfo {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_WAIT_BID = 2;
    public static final int STATUS_BIDDING = 3;
    public static final int STATUS_READY = 4;
    public static final int STATUS_FAILED = 5;

    public interface AdRequestListener {
        void onWin();

        void onFail();
    }

    private final int requestId;
    private final String appId;
    private final String placementId;
    private final boolean bidding;
    private final HashMap<String, String> extras = new HashMap<>();
    private int status = STATUS_IDLE;
    private int ecpm = -1;
    private AdRequestListener bidListener;

    public AdRequest(int requestId, String appId, String placementId, boolean bidding) {
        this.requestId = requestId;
        this.appId = appId;
        this.placementId = placementId;
        this.bidding = bidding;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPosId() {
        return placementId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCacheRequired() {
        return bidding;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public void markLoading() {
        status = STATUS_LOADING;
    }

    public void onLoaded() {
        reportEvent("loaded", placementId);
    }

    public void setBidListener(AdRequestListener listener) {
        bidListener = listener;
        status = STATUS_WAIT_BID;
    }

    public void reportEcpm(int ecpm) {
        this.ecpm = ecpm;
        status = STATUS_BIDDING;
        reportEvent("ecpm", String.valueOf(ecpm));
    }

    public void notifyReady() {
        status = STATUS_READY;
        reportEvent("ready", placementId);
    }

    public void reportError(String code, String msg) {
        status = STATUS_FAILED;
        reportEvent("load_failed", code + " " + msg);
    }

    public void onFailed(String code, String msg) {
        reportEvent("show_failed", code + " " + msg);
    }

    public void onExposed() {
        onViewRegistered();
        reportEvent("shown", placementId);
    }

    public void onClick() {
        reportEvent("clicked", placementId);
    }

    public void onRewarded() {
        reportEvent("rewarded", placementId);
    }

    public void onRewardClosed() {
        reportEvent("reward_closed", placementId);
    }

    public void onClosed() {
        release();
        reportEvent("closed", placementId);
    }

    public int getAdId() {
        return requestId;
    }

    public boolean isEcpmRequired() {
        return bidding;
    }

    public void bid(AdRequestListener listener) {
        setBidListener(listener);
    }

    public void onReceive() {
        onLoaded();
    }

    public void onBidDone() {
        notifyReady();
    }

    public void onError(String code, String msg) {
        reportError(code, msg);
    }

    public void onShowError(String code, String msg) {
        onFailed(code, msg);
    }

    public void onExposure() {
        onExposed();
    }

    public void onAdClosed() {
        onClosed();
    }

    public int getKey() {
        return requestId;
    }

    public String getPlatformName() {
        return appId;
    }

    public void setExtra(String key, String value) {
        putExtra(key, value);
    }

    public void setListener(AdRequestListener listener) {
        setBidListener(listener);
    }

    public void reportBidFailure(String code, String msg) {
        reportError(code, msg);
    }

    public void reportWin() {
        notifyReady();
    }

    public void reportExposure() {
        onExposed();
    }

    public void markShown() {
        onViewRegistered();
    }

    public void reportClick() {
        onClick();
    }

    @Override
    public int getCacheKey() {
        return requestId;
    }

    @Override
    public int getId() {
        return requestId;
    }

    @Override
    public boolean isBidding() {
        return bidding;
    }
}
