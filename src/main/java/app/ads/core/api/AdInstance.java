package app.ads.core.api;

import ad.api.AdInfo;

/**
 * An ad of the render package: the mediation core's slot request (ad.api.AdInfo) with the render's slot and tag.
 * A render binds it (state 1) and releases it (state 0); from onHidden on it has shown and is not shown again.
 */
public class AdInstance extends AdInfo {
    public static final int onHidden = STATE_READY;

    private String slotId = "";
    private String tag = "";

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** 1 when the ad's load failed, else 0. */
    public int getResultCode() {
        return getState() == STATE_ERROR ? 1 : 0;
    }
}
