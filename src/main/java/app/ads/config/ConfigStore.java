// The ad display settings the ad views read (layout modes, share texts, app id) and the splash placeholder view.
package app.ads.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public class ConfigStore {
    public static class ScreenInfo {
        private int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        public int getOrientation() {
            return orientation;
        }

        public View createView(Activity activity, boolean isFullAd) {
            return AdOpenType.getInstance().createView(activity, isFullAd);
        }
    }

    private static final ConfigStore INSTANCE = new ConfigStore();
    private static final ScreenInfo CURRENT_INFO = new ScreenInfo();

    private int count;
    private int layoutMode;
    private String logTag = "";
    private String shareLink = "";
    private String shareText = "";
    private String extraParam = "";
    private String appId = "";

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public static ScreenInfo getCurrentInfo() {
        return CURRENT_INFO;
    }

    public static ScreenInfo getCurrentActivityInfo() {
        return CURRENT_INFO;
    }

    public int getCount() {
        return count;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getLayoutType() {
        return AdOpenType.getInstance().getLayoutType();
    }

    public String logTag() {
        return logTag;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
