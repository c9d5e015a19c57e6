/** The app's event bus: the served EventBus, finding subscribers by their @OnEvent methods. */
package bus.core.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;

public final class MessageBus {
    private static final EventBus BUS = EventBus.builder().addIndex(MessageBus::info).build();

    public static EventBus getDefault() {
        return BUS;
    }

    private static SubscriberInfo info(Class<?> type) {
        List<SubscriberMethod> methods = new ArrayList<>();
        for (Method m : type.getDeclaredMethods()) {
            OnEvent on = m.getAnnotation(OnEvent.class);
            if (on != null) {
                methods.add(new SubscriberMethod(m, m.getParameterTypes()[0], on.threadMode(), 0, false));
            }
        }
        SubscriberMethod[] found = methods.toArray(new SubscriberMethod[0]);
        return new SubscriberInfo() {
            public Class<?> getSubscriberClass() { return type; }
            public SubscriberMethod[] getSubscriberMethods() { return found; }
            public SubscriberInfo getSuperSubscriberInfo() { return null; }
            public boolean shouldCheckSuperclass() { return false; }
        };
    }
}
