// An ad source's interstitial agent (plain and video interstitials).
package app.flow.handler;

import ad.api.AdRequest;

public abstract class FullLifecycleHandler extends BaseHandler {
    public abstract void handleStop(AdRequest request);

    public abstract void handleDetach(AdRequest request);

    public abstract void handleResume(AdRequest request);

    public abstract void handlePause(AdRequest request);

    public abstract void handleStart(AdRequest request);

    public abstract void handleRetry(AdRequest request);
}
