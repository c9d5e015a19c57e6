// A Kuaishou placement request (reward video, feed, draw ads): its position id, bid listener and the events it reports.
package app.ad.nativead.api;

import ad.api.AdParam;
import ad.api.NativeProxy;
import ads.nativead.view.NativeAdData;

public class AdRequest extends AdParam {
    public interface AdRequestListener {
        void onWin();

        void onFail();
    }

    private final String positionId;
    private final boolean bidding;
    private AdRequestListener winListener;
    private boolean rewardGranted;
    private int exposureStatus;

    public AdRequest(int adId, String positionId, boolean bidding) {
        super(0, adId, adId);
        this.positionId = positionId;
        this.bidding = bidding;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPosId() {
        return positionId;
    }

    public String getSourceId() {
        return getKey("source_id");
    }

    public String getExtraInfo() {
        return getAppTag();
    }

    public String getRequestExtra() {
        return String.valueOf(getRequestId());
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setWinListener(AdRequestListener listener) {
        winListener = listener;
    }

    public void reportEcpm(int ecpm) {
        reportEvent("ecpm", String.valueOf(ecpm));
    }

    public void onLoadSuccess() {
        reportEvent("loaded", positionId);
    }

    public void onLoaded() {
        onLoadSuccess();
    }

    public void onWinFallback() {
        reportEvent("ready", positionId);
    }

    public void onAdReady(NativeAdData data) {
        NativeProxy.getInstance().putValue(getAdId(), data);
        onWinFallback();
    }

    public void onLoadError(String code, String msg) {
        reportEvent("load_failed", code + " " + msg);
    }

    public void onLoadFailed(String code, String msg) {
        onLoadError(code, msg);
    }

    public void reportFailure(String code, String msg) {
        reportEvent("show_failed", code + " " + msg);
    }

    public void onVideoError(String code, String msg) {
        reportFailure(code, msg);
    }

    public void onPlayStart() {
        onViewRegistered();
        reportEvent("shown", positionId);
    }

    public void onAdShown() {
        onPlayStart();
    }

    public void onDrawShown() {
        onPlayStart();
    }

    public void onPlayAgainStart() {
        reportEvent("play_again_shown", positionId);
    }

    public void reportClick() {
        reportEvent("clicked", positionId);
    }

    public void onAdClick() {
        reportClick();
    }

    public void reportPlayAgainClick() {
        reportEvent("play_again_clicked", positionId);
    }

    public void setRewardGranted(boolean granted) {
        rewardGranted = granted;
    }

    public void onRewardGranted() {
        rewardGranted = true;
        reportEvent("rewarded", positionId);
    }

    public void setExposureStatus(int status) {
        exposureStatus = status;
    }

    public void onPlayFinished() {
        reportEvent("reward_closed", positionId);
    }

    public void reportDismissed() {
        release();
        reportEvent("closed", positionId);
    }

    public void onDislikeConfirmed() {
        reportEvent("dislike", positionId);
    }
}
