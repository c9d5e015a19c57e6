// Told when a legacy ad view has shown its ad.
package ads.sdk.nativead.api;

public interface AdShowListener {
    void onShow();
}
