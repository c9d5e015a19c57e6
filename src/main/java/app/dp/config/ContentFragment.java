/*
 * Holds process-wide SDK settings in public static fields that other code assigns and reads
 * directly. The only logic here supplies a privacy controller: the one configured in
 * privacyController if set, otherwise a shared default created on first request.
 */
package app.dp.config;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPToastController;

public final class ContentFragment {

    public static String appId;
    public static String appName;
    public static String channel;
    public static String packageName;
    public static String appSecret;
    public static String userId;
    public static boolean debugEnabled;
    public static int logLevel;
    public static DPSdkConfig.LuckConfig luckConfig;
    public static IDPToastController toastController;
    public static IDPPrivacyController privacyController;
    public static DPSdkConfig.InitListener initListener;
    public static com.bytedance.sdk.dp.IDPLiveService liveService;
    public static boolean flag;

    // Falls back to a lazily created default controller when none was configured.
    @NonNull
    public static IDPPrivacyController getPrivacyController() {
        if (privacyController != null) {
            return privacyController;
        } else {
            // The default is built once and cached, so every later call without a configured
            // controller returns that same object.
            if (PrivacyControllerHolder.instance == null) {
                PrivacyControllerHolder.instance = new PrivacyControllerHolder();
            }
            return PrivacyControllerHolder.instance;
        }
    }

    /**
     * Adds no behavior to IDPPrivacyController; it acts as the fallback controller and stores its
     * cached instance.
     */
    public static class PrivacyControllerHolder extends IDPPrivacyController {
        public static PrivacyControllerHolder instance;
    }

}
