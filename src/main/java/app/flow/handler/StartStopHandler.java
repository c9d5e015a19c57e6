// An ad source's reward video agent.
package app.flow.handler;

import ad.api.AdRequest;

public abstract class StartStopHandler extends BaseHandler {
    public abstract void handleRetry(AdRequest request);

    public abstract void handleStop(AdRequest request);

    public abstract void handleStart(AdRequest request);
}
