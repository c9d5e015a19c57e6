/** The recycle bin tabs' way onto the app's event bus (bus.core.core.MessageBus). */
package messaging.bus.core;

import bus.core.core.MessageBus;
import org.greenrobot.eventbus.EventBus;

public final class EventHub {
    public static EventBus getDefault() {
        return MessageBus.getDefault();
    }
}
