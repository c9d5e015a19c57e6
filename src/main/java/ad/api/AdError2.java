// An ad error as the mediation facade (AdManager2) hands it to its load and show listeners: its code and message, and
// the source SDK's own code and message.
package ad.api;

public class AdError2 {
    private final String code;
    private final String message;
    private final String sdkCode;
    private final String sdkMessage;

    public AdError2(String code, String message, String sdkCode, String sdkMessage) {
        this.code = code;
        this.message = message;
        this.sdkCode = sdkCode;
        this.sdkMessage = sdkMessage;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("code", code).put("message", message).put("sdkCode", sdkCode).put("sdkMessage", sdkMessage);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }

    public String describe() {
        return code + " " + message + " " + sdkCode + " " + sdkMessage;
    }
}
