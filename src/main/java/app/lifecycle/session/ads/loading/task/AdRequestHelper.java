// An ad load task as the load queue and the session see it: the placement it loads, its loaded ad and its events.
package app.lifecycle.session.ads.loading.task;

import app.lifecycle.session.cache.ad.AdError2;
import app.lifecycle.session.request.state.RequestState;
import app.log.handler.Action;
import app.net.config.card.ServiceSessionHolder;

public interface AdRequestHelper {
    ServiceSessionHolder.Descriptor getAdData();

    AdError2 getError();

    int getPriority();

    int getSlotId();

    /** Starts the task: arms its timeout and queues it. */
    void getStartTime();

    int getCount();

    void onAdEvent(Action action, String message);

    void close();

    void update(AdError2 adError2);

    void updateState(RequestState state);
}
