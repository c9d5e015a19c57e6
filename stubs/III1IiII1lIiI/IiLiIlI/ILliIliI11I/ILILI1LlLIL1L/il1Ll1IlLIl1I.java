// Stands in for the obfuscated library's type token (Gson TypeToken-like): a subclass captures its generic type argument.
package III1IiII1lIiI.IiLiIlI.ILliIliI11I.ILILI1LlLIL1L;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class il1Ll1IlLIl1I<T> {
    private final Type type;

    protected il1Ll1IlLIl1I() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() { return type; }
}
