// Stands in for Pangle's TTAdSdk: hands out the ad manager; nothing is fetched.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() { return MANAGER; }
}
