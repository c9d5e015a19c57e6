// Stands in for Pangle content (DP) SDK's live service, which apps implement.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    boolean isLiveInited();
}
