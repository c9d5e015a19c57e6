// An ad render that the mediation manager (ContentFragment) tells of its slot's load, open, show, click and close.
package ad.api.core.manager;

import ad.api.AdError2;
import ad.api.AdInfo;

public interface BaseFragment {
    /** The slot name the render shows. */
    String getKey();

    /** The load request id the engine gave for the render's slot. */
    int getId();

    void onLoaded(AdInfo adInfo);

    void onLoadFailed(AdError2 error);

    void onOpenSucceeded();

    void onOpenFailed(AdError2 error);

    void onShown();

    void onClicked();

    void onClosed();

    void onStatusUpdated(AdInfo adInfo);
}
