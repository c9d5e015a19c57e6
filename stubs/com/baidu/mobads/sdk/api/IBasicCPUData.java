// Stands in for Baidu content (CPU) SDK's feed item: one plain news item with the placeholder image; a registered view clicks through the callback.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;

public class IBasicCPUData {
    public interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyClick();
        void onPrivacyLpClose();
        void onNotifyPerformance(String info);
        void onAdStatusChanged(String appPackageName, int status);
    }

    private final String imageUrl;

    IBasicCPUData(Context context) { imageUrl = PlainAd.imageUrl(context); }

    public String getType() { return "news"; }
    public String getTitle() { return "Baidu content feed item"; }
    public String getDesc() { return "Baidu content feed item"; }
    public String getAuthor() { return "Baidu"; }
    public String getUpdateTime() { return ""; }
    public String getContentClickUrl() { return ""; }
    public boolean isNeedDownloadApp() { return false; }
    public String getBaiduLogoUrl() { return imageUrl; }
    public String getBrandName() { return "Baidu"; }
    public String getHotId() { return ""; }
    public String getHotWord() { return ""; }
    public String getImage() { return imageUrl; }
    public String getThumbUrl() { return imageUrl; }
    public int getScore() { return 0; }
    public List<String> getImageUrls() { return Collections.singletonList(imageUrl); }
    public List<String> getSmallImageUrls() { return Collections.singletonList(imageUrl); }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> callback.onNotifyPerformance("click"));
        }
    }
}
