// Holder of the JsonKey annotation (JSON key name of a field).
package app.model.filterWords;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Json {
    private Json() {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface JsonKey {
        String value();
    }
}
