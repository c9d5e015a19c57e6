package app.media.model;

/** Device and app facts sent with requests; each defaults to empty. */
public interface ApiRequest {
    default String getBrand() { return ""; }
    default String getModel() { return ""; }
    default String getSerial() { return ""; }
    default String getDeviceId() { return ""; }
    default String getSecret() { return ""; }
    default String getImei() { return ""; }
    default String getAppKey() { return ""; }
    default String getAppId() { return ""; }
    default String getVersion() { return ""; }
    default String getChannel() { return ""; }
    default String getOaid() { return ""; }
    default String getToken() { return ""; }
    default String getPackageName() { return ""; }
    default String getClientInfo() { return ""; }
    default String getRegisterState() { return ""; }
    default String getDeviceSerial() { return ""; }
    default String getAwakenInfo() { return ""; }
}
