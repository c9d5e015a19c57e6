/*
 * Reads static fields and calls public methods through reflection. getStaticFieldValue and
 * invokeMethod print any failure's stack trace and return null, while findField lets errors
 * propagate.
 */
package app.assets.cache

import java.lang.reflect.Field

fun getStaticFieldValue(classLoader: ClassLoader, className: String, fieldName: String): Any? {
    try {
        val major = classLoader.loadClass(className)
        val field = major.findField(fieldName)
        // Passing null as the receiver works only for static fields; an instance field throws,
        // which ends in null.
        return field.get(null)
    } catch (error: Exception) {
        error.printStackTrace()
    }

    return null
}

// Looks up a declared field first, then falls back to an inherited public one; both are made accessible.
@Throws(Exception::class)
fun Class<*>.findField(name: String): Field {
    try {
        return getDeclaredField(name).apply { isAccessible = true }
    } catch (error: Exception) {
        try {
            return getField(name).apply { isAccessible = true }
        } catch (fault: Exception) {
            // Only the exception from the public lookup reaches the caller; the declared-field
            // failure is dropped.
            throw fault
        }
    }
}

fun Any.invokeMethod(name: String, parameterTypes: Array<Class<*>>, args: Array<Any>): Any? {
    try {
        // getMethod sees only public methods, inherited ones included, and args must match
        // parameterTypes in count and type.
        return this::class.java.getMethod(name, *parameterTypes).invoke(this, *args)
    } catch (error: Exception) {
        error.printStackTrace()
    }

    // A method that returns null or nothing also ends here, so null alone does not signal failure.
    return null
}
