// The GDT native splash's listener and event reports: what happened to a placement, logged with its position id.
package app.core.ad.api;

import android.util.Log;

public class AdRequest {
    public enum EventType { LOADED, IMAGE_LOADED, NO_AD, EXPOSED, CLICKED }

    private static final String TAG = "AdRequest";

    public static void reportEvent(String tag, EventType type, String posId) {
        Log.i(tag, type + " " + posId);
    }

    public void prepareView() {
    }

    public void onImageLoaded() {
        Log.i(TAG, "image loaded");
    }

    public void onExposed() {
        Log.i(TAG, "exposed");
    }

    public void onClick() {
        Log.i(TAG, "clicked");
    }

    public void onAdFailed(String code, String msg) {
        Log.i(TAG, "no ad " + code + " " + msg);
    }

    public void onError(String code, String msg) {
        Log.i(TAG, "error " + code + " " + msg);
    }

    public void onSuccess() {
        Log.i(TAG, "finished shown");
    }

    public void onFinish() {
        Log.i(TAG, "finished");
    }
}
