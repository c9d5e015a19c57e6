/*
 * Finds a method or field by name on one shared target class and then invokes or reads it through
 * reflection. setTargetClass must be called first and returns this, so calls are chained as
 * setTargetClass(c).call(...). The target is a single global field, so users on different threads
 * can see each other's class. Lookups try the class's declared members first, then its public
 * members, including inherited ones. Any failure ends in null rather than an exception.
 */
package app.reflect

import app.binding.logging.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectHelper {

    private var targetClass: Class<*>? = null
    private val defaultTag: String = NativeStrings.decodeString(byteArrayOf(), 155)

    private fun findMethod(s: String, cs: Array<Class<*>>): Method? {
        return try {
            // If targetClass is still null, the !! throws here and again in the fallback, so the
            // lookup prints a stack trace and returns null.
            val method = targetClass!!.getDeclaredMethod(s, *cs)
            method.isAccessible = true
            method
        } catch (e: Exception) {
            try {
                val method = targetClass!!.getMethod(s, *cs)
                method.isAccessible = true
                method
            } catch (e1: Exception) {
                e1.printStackTrace()
                null
            }
        }
    }

    private fun findField(s: String): Field? {
        return try {
            val field = targetClass!!.getDeclaredField(s)
            field.isAccessible = true
            field
        } catch (e: Exception) {
            try {
                val field = targetClass!!.getField(s)
                field.isAccessible = true
                field
            } catch (e1: Exception) {
                e1.printStackTrace()
                null
            }
        }
    }

    // Parameter types are taken from the runtime classes of the arguments.
    private fun toClasses(os: Array<out Any>): Array<Class<*>> {
        val collection = ArrayList<Class<*>>(os.size)
        for (o in os) {
            // getDeclaredMethod and getMethod match parameter types exactly, so passing an
            // ArrayList does not find a method declared with a List parameter.
            collection.add(o::class.java)
        }
        val os1 = collection.toTypedArray()
        return os1
    }

    fun <T> call(o: Any? = null, s: String, os: Array<out Any>): T? {
        return try {
            val method = findMethod(s, toClasses(os))
            method?.invoke(o, *os) as? T
        } catch (e: Exception) {
            Logger.debug(Base64Decoder.decodeString(byteArrayOf(), 7), Base64Decoder.decodeString(byteArrayOf(), 174) + e.message)
            null
        }
    }

    fun <T> getField(o: Any? = null, s: String): T? {
        return try {
            val field = findField(s)
            field?.get(o) as? T
        } catch (e: Exception) {
            Logger.debug(Base64Decoder.decodeString(byteArrayOf(), 166), Base64Decoder.decodeString(byteArrayOf(), 15) + e.message)
            null
        }
    }

    fun setTargetClass(c: Class<*>): ReflectHelper {
        targetClass = c
        return this
    }
}
