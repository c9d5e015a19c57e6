/** The download worker's way onto the app's event bus (bus.core.core.MessageBus). */
package events.bus.core;

import bus.core.core.MessageBus;
import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher {
    public static EventBus getDefault() {
        return MessageBus.getDefault();
    }
}
