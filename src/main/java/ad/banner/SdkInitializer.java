/*
 * Sets up the ad SDK once per process with the given key and the application from AdManager3,
 * turns on multi-process mode, and sets the hostname verifier on the SSLSocketFactory returned by
 * getSocketFactory.
 */
package ad.banner;

import ad.api.AdManager3;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SdkInitializer {

    private static boolean initialized;

    /**
     * 初始化
     **/
    public static void init(final String key) {
        // A null key leaves the flag false, so a later call with a key still performs setup.
        if (!initialized && key != null) {
            GDTAdSdk.init(AdManager3.getInstance().getApplication(), key);
            MultiProcessFlag.setMultiProcess(true);
            final SSLSocketFactory ssf = SSLSocketFactory.getSocketFactory();
            ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            // The flag is set last, so an exception in any earlier step leaves setup open to a
            // retry.
            initialized = true;
        }
    }
}
