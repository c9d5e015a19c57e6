// Captures a generic type: subclass it anonymously and read its type (for Gson).
package app.json.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
