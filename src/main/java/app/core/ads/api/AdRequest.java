// A GDT native express placement request: its ids, extras, bid callback, close listener and the events it reports.
package app.core.ads.api;

import ad.api.AdParam;
import ad.api.NativeProxy;
import ads.nativead.view.NativeAdData;

public class AdRequest extends AdParam {
    public interface AdRequestListener {
        void onWin();

        void onFail();
    }

    public interface NativeCloseListener {
        void nativeClose();
    }

    private final String placementId;
    private final String sourceType;
    private final boolean videoAd;
    private AdRequestListener lossWinCallback;
    private NativeCloseListener nativeCloseListener;

    public AdRequest(int type, int adId, int requestId, String placementId, String sourceType, boolean videoAd) {
        super(type, adId, requestId);
        this.placementId = placementId;
        this.sourceType = sourceType;
        this.videoAd = videoAd;
    }

    public int getKey() {
        return getRequestId();
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public java.util.HashMap<String, String> getExtras() {
        return getParams();
    }

    public void putExtra(String key, String value) {
        getParams().put(key, value);
    }

    public void setLossWinCallback(AdRequestListener callback) {
        lossWinCallback = callback;
    }

    public void setNativeCloseListener(NativeCloseListener listener) {
        nativeCloseListener = listener;
    }

    public void onAdLoaded() {
        reportEvent("loaded", placementId);
    }

    public void onLoadFail(String code, String msg) {
        reportEvent("load_failed", code + " " + msg);
    }

    public void onVideoFail(String code, String msg) {
        reportEvent("video_failed", code + " " + msg);
    }

    public void reportEcpm(int ecpm) {
        reportEvent("ecpm", String.valueOf(ecpm));
    }

    public void showAd(NativeAdData nativeAdData) {
        NativeProxy.getInstance().putValue(getAdId(), nativeAdData);
        reportEvent("ready", placementId);
    }

    public void reportExposure() {
        reportEvent("shown", placementId);
    }

    public void reportClick() {
        reportEvent("clicked", placementId);
    }

    public void requestNewAd() {
        reportEvent("request_new", placementId);
    }

    public void notifyClosed() {
        reportEvent("closed", placementId);
    }

    @Override
    public void handleClose() {
        if (nativeCloseListener != null) {
            nativeCloseListener.nativeClose();
        }
        super.handleClose();
    }
}
