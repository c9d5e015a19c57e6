/*
 * Wraps Java reflection around one target class stored in a shared singleton. setTargetClass
 * stores that class and returns the object, so a call or field read can be chained after it.
 * Lookups try members declared on the class first, then public ones it inherits. Any failure gives
 * null instead of throwing, so without setTargetClass every lookup returns null. All callers share
 * the stored class.
 */
package app.devicecheck.environment

import app.binding.logging.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.lang.reflect.Field
import java.lang.reflect.Method

object Reflector {
    private var targetClass: Class<*>? = null
    private val decodedString = Base64Decoder.decodeString(
        byteArrayOf(), 235
    )

    private fun findMethod(
        methodName: String,
        parameterTypes: Array<Class<*>>
    ): Method? {
        var method: Method? = null
        try {
            // getDeclaredMethod finds private members but not inherited ones; getMethod covers
            // public inherited ones.
            method = targetClass!!.getDeclaredMethod(methodName, *parameterTypes)
            method.isAccessible = true

        } catch (e: Exception) {
            try {
                method = targetClass!!.getMethod(methodName, *parameterTypes)
                method.isAccessible = true
            } catch (d: Exception) {
                d.printStackTrace()
                method = null
            }
        }
        return method
    }

    private fun findField(
        fieldName: String
    ): Field? {
        var field: Field? = null
        try {
            field = targetClass!!.getDeclaredField(fieldName)
            field.isAccessible = true

        } catch (e: Exception) {
            try {
                field = targetClass!!.getField(fieldName)
                field.isAccessible = true
            } catch (d: Exception) {
                d.printStackTrace()
                field = null
            }
        }
        return field
    }

    /**
     * Lookup needs exact types, so a method taking CharSequence called with a String argument is
     * searched for as taking String and is not found.
     */
    private fun toClasses(args: Array<Any>): Array<Class<*>> =
        args.map { it::class.java }.toTypedArray()

    fun <T> call(
        targetObject: Any? = null,
        methodName: String,
        args: Array<Any>
    ): T? {
        // A null targetObject invokes a static method. A missing method and an exception thrown by
        // the invoked method both end as null.
        return try {
            findMethod(
                methodName,
                toClasses(args)
            )?.invoke(targetObject, *args) as? T

        } catch (e: Exception) {
            Logger.debug(
                Base64Decoder.decodeString(byteArrayOf(), 254),
                NativeStrings.decodeString(byteArrayOf(), 19) + e.message
            )
            null
        }
    }

    fun <T> getField(
        targetObject: Any? = null,
        fieldName: String
    ): T? {
        // A null targetObject reads a static field.
        return try {
            findField(
                fieldName
            )?.get(targetObject) as? T

        } catch (e: Exception) {
            Logger.debug(
                Base64Decoder.decodeString(byteArrayOf(), 233),
                NativeStrings.decodeString(byteArrayOf(), 140) + e.message
            )
            null
        }
    }

    /**
     * Replaces the class used by every later call, not just this chain.
     */
    fun setTargetClass(
        targetClass: Class<*>
    ): Reflector = Reflector.apply {
        Reflector.targetClass = targetClass
    }
}
