/*
 * Contract for an ad view that can be shown, clicked and closed.
 */
package ads.nativead.view.listener;

import ad.api.TrackingHost;

public interface AdContainer {

    void onClick();

    void setOnCloseListener(CloseListener closeListener);

    void showAd(TrackingHost mInAppShowCallback);

    void closeAd();
}
