// Stands in for Pangle content (DP) SDK's config types that apps hold (luck config, init listener).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public static class LuckConfig {
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess, String message);
    }
}
