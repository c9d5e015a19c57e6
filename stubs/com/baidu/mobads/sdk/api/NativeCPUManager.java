// Stands in for Baidu content (CPU) SDK's NativeCPUManager: a load hands one plain feed item to onAdLoaded; nothing is fetched.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class NativeCPUManager {
    public interface DataPostBackListener {
        void postback(JSONObject data);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> ads);
        void onAdError(String message, int code);
        void onDisLikeAdClick(int position, String reason);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
    }

    private final Context context;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) { }

    public void setRequestTimeoutMillis(int millis) { }

    public void loadAd(int page, int channelId, boolean isShowAd) {
        PlainAd.post(() -> listener.onAdLoaded(Collections.singletonList(new IBasicCPUData(context))));
    }
}
