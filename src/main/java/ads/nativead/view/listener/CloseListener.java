/*
 * Callback that NativeAdContainer2 runs while closing its ad.
 */
package ads.nativead.view.listener;

public interface CloseListener {
    void onClose();
}
