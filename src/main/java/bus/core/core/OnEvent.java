/** Marks a MessageBus subscriber method (EventBus's @Subscribe under the project's name). */
package bus.core.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnEvent {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
