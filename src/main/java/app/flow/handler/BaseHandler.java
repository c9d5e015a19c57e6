// An ad source's agent for one kind of ad (BaseAdSource holds one per kind): what every agent does.
package app.flow.handler;

import ads.sdk.nativead.api.ADParam;

public abstract class BaseHandler {
    public abstract void clearTimeout(ADParam request);
}
