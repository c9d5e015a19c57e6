// An ad source's splash agent; it opens the splash once its source's init agent has run.
package app.flow.handler;

import ad.api.AdRequest;
import ad.api.TrackingHost;

public abstract class ActionHandler extends BaseHandler {
    public Step action;

    public abstract void handleFailure(String containerId, String adIds, String code, String event);

    public abstract void handleStop(AdRequest request);

    public abstract void handleDetach(AdRequest request, TrackingHost host);

    public abstract void handleStart();
}
