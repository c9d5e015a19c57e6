// Stands in for Pangle content (DP) SDK's news feed listener, which apps extend.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() { }
    public void onDPNewsItemClick(Map<String, Object> map) { }
    public void onDPNewsDetailEnter(Map<String, Object> map) { }
    public void onDPNewsDetailExit(Map<String, Object> map) { }
    public void onDPVideoPlay(Map<String, Object> map) { }
}
