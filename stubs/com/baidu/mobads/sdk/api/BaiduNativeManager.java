// Stands in for Baidu Mobads' BaiduNativeManager: each load hands one plain feed or express ad to onNativeLoad; nothing is fetched.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String message);
        void onNoAd(int code, String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String message);
        void onNoAd(int code, String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) { this.context = context; }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        PlainAd.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse(context))));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        PlainAd.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }
}
