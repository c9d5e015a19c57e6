// Stands in for the obfuscated library's serialized-name annotation (Gson SerializedName-like): the JSON name of a field.
package III1IiII1lIiI.IiLiIlI.ILliIliI11I.il1Ll1IlLIl1I;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ILILI1LlLIL1L {
    String value();
}
