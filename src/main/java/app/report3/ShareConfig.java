/*
 * Holds a remote share configuration as a shared singleton: fetchInstance first replays the
 * response last saved in SettingsStore, and fetchConfig requests a fresh one built from device
 * identifiers and a key cut from a signed value. Each response, whether cached or fresh, flows
 * through parseResponse into the fields, while saveToPrefs also persists it and marks the instance
 * loaded. shareToApp and shareToOther turn the share link or text, app label, share number and
 * device id into a URL handed to ActivityLauncher. ConfigStore values for link and text take
 * precedence over the parsed fallbacks.
 */
package app.report3;

import app.data.config.core.model.ActivityLauncher;
import app.data.config.core.query.StatsReporter;
import app.ads.config.ConfigStore;
import app.data.config.util.base.SingletonBase;
import app.asset.crypto.LogUtil;
import app.asset.crypto.SettingsStore;
import app.codec.Base64Decoder;
import app.text.format.builder.ErrorMessageBuilder;

import android.app.Activity;
import android.text.TextUtils;

import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareConfig extends SingletonBase {

    public static final int NOT_SET = -1;
    public static final int DEFAULT_TYPE = 6;
    /**
     * Stays NOT_SET until a parsed response carries a code; fetchConfig and its callback use that
     * to decide whether the listener has already been told.
     */
    private int errorCode = NOT_SET;
    private String title = "";
    private String fallbackLink = NativeStrings.decodeString(new byte[]{}, 200);
    private String fallbackText = NativeStrings.decodeString(new byte[]{}, 174);
    /**
     * Starts at 3, but parseResponse sets it to 0 once it gets past the earlier keys without an
     * exception, so afterwards it is non-zero only if the response supplies a value.
     */
    private int retryCount = 3;
    private String extraMessage = "";
    /**
     * Set only by saveToPrefs on a non-empty response; once true, fetchConfig sends no more
     * requests and loadDefaults no longer reads the stored copy.
     */
    private boolean loaded = false;
    /**
     * Makes loadDefaults read the stored response at most once per instance, even though
     * fetchInstance calls it every time.
     */
    private boolean fetchStarted = false;
    private int sourceType = NOT_SET;

    /**
     * 拉取完成加载数据
     */
    private void saveToPrefs(String data) {
        // An empty response is neither stored nor parsed and leaves loaded false, so the next
        // fetchConfig asks again.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Raised before parsing, so a response that fails to parse still counts as loaded and is
        // still saved.
        loaded = true;
        SettingsStore.openStore().putString(Base64Decoder.decodeString(new byte[]{}, 231), data);
        parseResponse(data);
    }

    public static void storeDataFrom(ShareConfig config, String data) {
        config.saveToPrefs(data);
    }

    /**
     * Each key is optional, and a field whose key is absent keeps its value, except retryCount and
     * extraMessage, which are reset first. A malformed body or non-numeric code is caught and
     * printed, and fields assigned before the failure stay; e.g. if the code parse throws, link
     * and text already read stay updated but retryCount is not reset.
     */
    private void parseResponse(String json) {
        String logMessage = ErrorMessageBuilder.concatDecoded(new byte[]{}, 44, new StringBuilder(), json);
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 7), logMessage);
        // The log line above is written even for empty input; only parsing is skipped.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(Base64Decoder.decodeString(new byte[]{}, 149))) {
                fallbackLink = jsonObject.getString(NativeStrings.decodeString(new byte[]{}, 186));
            }
            if (jsonObject.has(Base64Decoder.decodeString(new byte[]{}, 128))) {
                fallbackText = jsonObject.getString(Base64Decoder.decodeString(new byte[]{}, 111));
            }
            if (jsonObject.has(NativeStrings.decodeString(new byte[]{}, 167))) {
                // The code arrives as a string and is converted here, so a value like "abc" throws
                // NumberFormatException.
                errorCode = Integer.parseInt(jsonObject.getString(Base64Decoder.decodeString(new byte[]{}, 151)));
            }
            if (jsonObject.has(Base64Decoder.decodeString(new byte[]{}, 5))) {
                title = jsonObject.getString(Base64Decoder.decodeString(new byte[]{}, 129));
            }
            if (jsonObject.has(Base64Decoder.decodeString(new byte[]{}, 79))) {
                sourceType = jsonObject.getInt(NativeStrings.decodeString(new byte[]{}, 220));
            }
            retryCount = 0;
            extraMessage = "";
            if (jsonObject.has(NativeStrings.decodeString(new byte[]{}, 156))) {
                retryCount = jsonObject.getInt(Base64Decoder.decodeString(new byte[]{}, 43));
            }

            if (jsonObject.has(NativeStrings.decodeString(new byte[]{}, 65))) {
                extraMessage = jsonObject.getString(NativeStrings.decodeString(new byte[]{}, 27));
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void loadDefaults() {
        if (loaded || fetchStarted) {
            return;
        }

        this.fetchStarted = true;
        // A missing stored value yields "", which parseResponse ignores, leaving the field
        // defaults in place.
        String defaultJson = SettingsStore.getString4(Base64Decoder.decodeString(new byte[]{}, 179), "");
        parseResponse(defaultJson);
    }

    public static int codeOf(ShareConfig mRepo) {
        return mRepo.errorCode;
    }

    /**
     * Callers get the shared instance with the stored response applied on first use.
     */
    public static ShareConfig fetchInstance() {
        ShareConfig instance = (ShareConfig) getInstance(ShareConfig.class);
        instance.loadDefaults();
        return instance;
    }

    public void shareToApp(Activity activity, int share) {
        // The URL is built as share link, segment, share, segment, app label, segment, share
        // again, segment, device id; e.g. share 2 appears in two places.
        StringBuilder linkBuilder = ErrorMessageBuilder.builderOf(getShareLink());
        StringBuilder typeBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendInt(ErrorMessageBuilder.appendDecoded(new byte[]{}, 146, linkBuilder), share));
        StringBuilder labelBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendDecoded(new byte[]{}, 161, typeBuilder)).append(DeviceInfo.getAppLabel()).toString());
        StringBuilder secondTypeBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendInt(ErrorMessageBuilder.appendDecoded(new byte[]{}, 229, labelBuilder), share));
        String shareUrl = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendDecoded(new byte[]{}, 248, secondTypeBuilder)).append(DeviceInfo.getDeviceId()).toString();
        ActivityLauncher.getLauncher().launch(activity, shareUrl, NativeStrings.decodeString(new byte[]{}, 49), "");
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getTitle() {
        return this.title;
    }

    public void shareToOther(Activity activity, int share) {
        StringBuilder textBuilder = ErrorMessageBuilder.builderOf(getShareText());
        StringBuilder typeBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendInt(ErrorMessageBuilder.appendSegment(new byte[]{}, 48, textBuilder), share));
        StringBuilder labelBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendDecoded(new byte[]{}, 155, typeBuilder)).append(DeviceInfo.getAppLabel()).toString());
        String shareUrl = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.appendSegment(new byte[]{}, 208, labelBuilder)).append(DeviceInfo.getDeviceId()).toString();
        ActivityLauncher.getLauncher().launch(activity, shareUrl, Base64Decoder.decodeString(new byte[]{}, 174), "");
    }

    /**
     * A null or empty ConfigStore link falls back to fallbackLink, which parseResponse may have
     * replaced.
     */
    public String getShareLink() {
        if (TextUtils.isEmpty(ConfigStore.getInstance().getShareLink())) {
            return this.fallbackLink;
        }
        return ConfigStore.getInstance().getShareLink();
    }

    public String getShareText() {
        if (TextUtils.isEmpty(ConfigStore.getInstance().getShareText())) {
            return this.fallbackText;
        }
        return ConfigStore.getInstance().getShareText();
    }

    public void fetchConfig(ResultListener listener) {
        // A code already known, from the stored response or an earlier fetch, is reported at once,
        // before any network work.
        if (this.errorCode != NOT_SET && listener != null) {
            listener.onResult(this.errorCode);
        }
        // Calls made before the first non-empty response each send their own request, since loaded
        // changes only in saveToPrefs.
        if (this.loaded) {
            return;
        }

        String signSrc = DeviceInfo.getSignedValue(Base64Decoder.decodeString(new byte[]{}, 226), NativeStrings.decodeString(new byte[]{}, 188));
        // The secret is the text of signSrc between two markers, starting two characters after the
        // first and ending one before the second.
        String secretKey = signSrc.substring(signSrc.indexOf(NativeStrings.decodeString(new byte[]{}, 43)) + 2, signSrc.indexOf(Base64Decoder.decodeString(new byte[]{}, 216)) - 1);
        // The request is signSrc followed by ad id, device id, build fingerprint and ConfigStore's
        // extra parameter, each after its own separator; the secret is joined on when the request
        // is sent.
        StringBuilder requestBuilder = ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(ErrorMessageBuilder.builderOf(signSrc)
                .append(NativeStrings.decodeString(new byte[]{}, 109))
                .append(DeviceInfo.getAdid()).toString())
                .append(NativeStrings.decodeString(new byte[]{}, 226))
                .append(DeviceInfo.getDeviceId()).toString())
                .append(NativeStrings.decodeString(new byte[]{}, 195))
                .append(DeviceInfo.getBuildFingerprint()).toString())
                .append(Base64Decoder.decodeString(new byte[]{}, 25))
                .append(ConfigStore.getInstance().getExtraParam())
                .toString());
        StatsReporter.fetchWithCallback(ErrorMessageBuilder.concatDecoded(new byte[]{}, 136, requestBuilder, secretKey), new StatsReporter.ResultCallback() {
            @Override
            public void onResult(String rawResponse) {
                // Only notify here if no cached code was delivered before the request
                boolean firstResult = true;
                // Checked before storing, since storing may set the code; e.g. with no cached
                // code, a response with code 1 gives the listener 1, while a cached 1 already
                // reported produces no second call.
                if (ShareConfig.codeOf(ShareConfig.this) != NOT_SET) {
                    firstResult = false;
                }

                // Goes through saveToPrefs, so an empty response leaves loaded false and the
                // listener may receive NOT_SET.
                ShareConfig.storeDataFrom(ShareConfig.this, rawResponse);
                if (listener != null && firstResult) {
                    listener.onResult(ShareConfig.codeOf(ShareConfig.this));
                }
            }
        });
    }

    public String getExtraMessage() {
        return this.extraMessage;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    /**
     * Receives errorCode, which can be NOT_SET when no usable code was parsed.
     */
    public interface ResultListener {
        void onResult(int i);
    }
}
