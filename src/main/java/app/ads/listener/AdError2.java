// Whether the Baidu SDK was set up with its app sid (once per process), as BaiduAdapter.loadAdSource reads and sets it.
package app.ads.listener;

public class AdError2 {
    public static boolean sdkInitialized;
}
