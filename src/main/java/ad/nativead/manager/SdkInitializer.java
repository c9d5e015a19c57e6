/*
 * Initializes the Kuaishou ad SDK once per process with the given app id, with notifications shown
 * and debug mode on.
 */
package ad.nativead.manager;

import android.app.Application;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SdkInitializer {


    /**
     * Set only after KsAdSDK.init returns, so if init throws the flag stays false and a later call
     * tries again.
     */
    public static boolean hasInit = false;

    public static void init(Application application, String appid) {
        if (!hasInit) {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            SdkConfig config = new SdkConfig.Builder()
                    .appId(appid)
                    .showNotification(true)
                    .debug(true) // 是否开启debug模式
                    .build();

            KsAdSDK.init(application,config);

            hasInit = true;
            KsAdSDK.getSDKVersion();
        }
    }
}
