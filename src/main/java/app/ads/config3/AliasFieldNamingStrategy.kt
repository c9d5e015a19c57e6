/*
 * Gives Gson each field's name from its first ConfigKey annotation, resolved through
 * StringResolver, falling back to the field's own name.
 */
package app.ads.config3

import app.ads.config2.StringResolver
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AliasFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        return f.declaredAnnotations.toList().firstNotNullOfOrNull { if (it is ConfigKey) StringResolver.resolve(it.value) else null } ?: f.name
    }
}
