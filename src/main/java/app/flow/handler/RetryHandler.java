// An ad source's banner agent.
package app.flow.handler;

import ad.api.AdRequest;
import ad.api.TrackingHost;

public abstract class RetryHandler extends BaseHandler {
    public abstract void handleRetry(AdRequest request);

    public abstract void handleStop(AdRequest request, TrackingHost host);

    public abstract void handleStart(AdRequest request);
}
