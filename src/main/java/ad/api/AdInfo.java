// One ad slot's request as the mediation core (AdRootLocator) keeps it: the params of its config string (type, mode,
// source, platform, position), how often it was opened, its load state, and the listener told of a failed load.
package ad.api;

import ads.nativead.view.NativeAd;
import app.util2.RandomUtil;

import com.x.t.NativeStrings;

import java.util.HashMap;

import org.json.JSONObject;

public class AdInfo extends AdRequest {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_ERROR = 3;
    /** The statuses the mediation manager (ad.api.core.manager.ContentFragment) tells its callbacks of. */
    public static final int STATUS_CLOSED = 6;
    public static final int STATUS_UPDATED = 7;
    public static final int STATUS_DISCARDED = 8;

    public interface AdInfoListener {
        void onSuccess(NativeAd nativeAd);

        void onError(String code, String msg);
    }

    private int state = STATE_IDLE;
    private int adCount;
    private boolean collapsed;
    private boolean visible = true;
    private AdInfoListener listener;

    public AdInfo() {
        super(-1, "", false);
    }

    public AdInfo(HashMap<String, String> map) {
        this();
        params.putAll(map);
    }

    /** Takes the params of a config string; true when it names an ad id (under the key AdRootLocator finds it by). */
    public boolean parse(String config) {
        params.putAll(RandomUtil.getHashMap(config));
        return params.containsKey(NativeStrings.decodeString(new byte[]{}, 234));
    }

    public int getAdId() {
        try {
            return Integer.parseInt(params.get(NativeStrings.decodeString(new byte[]{}, 234)));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    @Override
    public String getType() {
        return param("type");
    }

    public String getMode() {
        return param("mode");
    }

    public String getSourceName() {
        return param("source");
    }

    public String getPlatform() {
        return param("platform");
    }

    public int getPosition() {
        try {
            return Integer.parseInt(param("position"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The engine's ad id is this request's id. */
    @Override
    public int getId() {
        return getAdId();
    }

    public int getAdStyle() {
        return getStyle();
    }

    public String getName() {
        return param("slot");
    }

    public void setParam(String name, String value) {
        putParam(name, value);
    }

    public String getExtra(String name) {
        return param(name);
    }

    public String getIdentifier() {
        return String.valueOf(getAdId());
    }

    /** The slot the ad was opened for, which a render's key names. */
    public void setOpenAdName(String name) {
        params.put("slot", name);
    }

    public boolean matchesKey(String key) {
        return key != null && key.equals(params.get("slot"));
    }

    /** The slot whose ad opens on a click on this one. */
    public String getLinkedAdName() {
        return param("linked_slot");
    }

    public boolean isDialog() {
        return Boolean.parseBoolean(params.get("dialog"));
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void updateParams(HashMap<String, String> map) {
        params.putAll(map);
    }

    public void update(AdInfo other) {
        updateParams(other.getParams());
    }

    public void setInfo(AdInfo other) {
        update(other);
    }

    public void setListener(AdInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void loadStart() {
        state = STATE_LOADING;
    }

    public void startLoad() {
        loadStart();
    }

    public void prepare() {
        adCount++;
    }

    public int getAdCount() {
        return adCount;
    }

    public void markShown() {
        state = STATE_READY;
    }

    public void setError(String code, String msg) {
        state = STATE_ERROR;
        onLoadFailed(code, msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    public void setErrorDetail(String code, String msg) {
        setError(code, msg);
    }

    public void markCollapsed() {
        collapsed = true;
    }

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }

    public String toJsonString() {
        return new JSONObject(params).toString();
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
