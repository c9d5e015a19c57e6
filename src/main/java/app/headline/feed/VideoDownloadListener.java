package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.asset.crypto.LogUtil;

/** Logs the download of the app a reward video advertises. */
public class VideoDownloadListener implements TTAppDownloadListener {
    private static final String TAG = "ad-headline";

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtil.logDebug(TAG, "download " + appName + " " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtil.logDebug(TAG, "download failed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtil.logDebug(TAG, "downloaded " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
