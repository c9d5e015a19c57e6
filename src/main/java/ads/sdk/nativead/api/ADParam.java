// One ad placement's request as the native ad data holds it: its state and the events it reports.
package ads.sdk.nativead.api;

import android.util.Log;

public class ADParam {
    public static final int STATE_RELEASED = -1;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWN = 2;

    private int state = STATE_LOADED;
    private boolean secondaryMode;

    public int getState() {
        return state;
    }

    public boolean isSecondaryMode() {
        return secondaryMode;
    }

    public void setSecondaryMode(boolean secondaryMode) {
        this.secondaryMode = secondaryMode;
    }

    public void reportEvent(String event, String detail) {
        Log.i("ADParam", event + " " + detail);
    }

    public void onViewRegistered() {
        state = STATE_SHOWN;
    }

    public void afterViewRegistered() {
    }

    public void beforeDestroy() {
    }

    public void release() {
        state = STATE_RELEASED;
    }
}
