// Stands in for Kuaishou's app download listener (the plain ads download nothing).
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();
    void onDownloadStarted();
    void onProgressUpdate(int percent);
    void onDownloadFinished();
    void onDownloadFailed();
    void onInstalled();
}
