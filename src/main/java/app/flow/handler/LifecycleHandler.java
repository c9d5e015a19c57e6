// An ad source's native (message) ad agent: one load call per native ad kind.
package app.flow.handler;

import ad.api.AdRequest;

public abstract class LifecycleHandler extends BaseHandler {
    public abstract void handleOpen(AdRequest request);

    public abstract void handleLoad(AdRequest request);

    public abstract void handleRequest(AdRequest request);

    public abstract void handlePrepare(AdRequest request);

    public abstract void handleFetch(AdRequest request);
}
