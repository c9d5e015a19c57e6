// A native ad's placement request with its type, id, keys and the close and show-failure reports of its views.
package ad.api;

import ads.nativead.core.api.ProgressTextUpdater;

import java.util.HashMap;

public class AdParam extends ProgressTextUpdater {
    public enum AdRequestSource { FIRST, SECOND, THIRD }

    private static final HashMap<String, AdRequestSource> requestFlags = new HashMap<>();

    private final int type;
    private final int adId;
    private final int requestId;
    private int callbackId = -1;

    public AdParam(int type, int adId, int requestId) {
        this.type = type;
        this.adId = adId;
        this.requestId = requestId;
    }

    public static void setRequestFlag(String key, AdRequestSource source, int requestId) {
        requestFlags.put(key + "#" + requestId, source);
    }

    public int getTypeId() {
        return type;
    }

    public int getAdId() {
        return adId;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getStyle() {
        return getIntValue("style");
    }

    public int getDeviceSizeType() {
        return getIntValue("device_size");
    }

    public int getLayoutStyle() {
        return getIntValue("layout_style");
    }

    public void track(String event, String detail) {
        reportEvent(event, detail);
    }

    public String getCloseButtonPosition() {
        return getKey("close_position");
    }

    public String getParam(String name) {
        return getKey(name);
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(getKey("device_id"), getKey("package_name"), getKey("app_version"), params.toString());
    }

    public void logEvent(String code, String msg, String detail, String extra) {
        reportEvent(code, msg);
    }

    public String extractNumber(String name) {
        return getKey(name);
    }

    public void logValue(String name, String value) {
        putParam(name, value);
    }

    public String getAppTag() {
        return getDeviceInfo().toString();
    }

    /** The model of the device the ad shows on. */
    public String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    public String getNetworkType() {
        return getKey("network_type");
    }

    public String readAdType() {
        return getKey("ad_type");
    }

    public void showMessage(String code, String msg, String detail, String extra) {
        logEvent(code, msg, detail, extra);
    }

    public String getKey(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getExtras() {
        return params;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public String buildEvent(String name) {
        return name + "#" + requestId;
    }

    public void markRendered() {
        onViewRegistered();
    }

    public void cancelTimeout() {
        reportEvent("timeout_cancelled", String.valueOf(adId));
    }

    public void notifyRenderSuccess() {
        reportEvent("render_success", String.valueOf(adId));
    }

    public void notifyRenderFail(String code, String msg, String detail, String extra) {
        reportEvent("render_failed", code + " " + msg);
    }

    public void handleClose() {
        reportEvent("close", String.valueOf(adId));
    }

    public void reportShowFailed(String code, String msg, String detail, String extra) {
        reportEvent("show_failed", code + " " + msg);
    }
}
