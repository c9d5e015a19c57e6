/*
 * Wraps an object or a class and reaches its fields and methods through reflection, including
 * non-public members found by walking up the superclass chain. Every lookup starts from getType,
 * which prefers the explicit type and otherwise uses the target's class or, in class mode, the
 * target itself. Field reads and method calls return new wrappers, so calls can be chained, while
 * setField unwraps a wrapper passed as a value.
 */
package app.devicecheck.environment

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class AdData : Any {
    private var type: Class<*>? = null
    private var target: Any? = null
    // true when the wrapped target is itself a Class (static access)
    private var classMode = false

    constructor(type: Class<*>?) {
        this.type = type
        target = type
        classMode = true
    }

    constructor(target: Any?) {
        type = target?.javaClass
        this.target = target
        classMode = false
    }

    /**
     * Lookups start at the given class instead of the target's runtime class, so members can be
     * reached from a chosen superclass upward.
     */
    constructor(target: Any?, type: Class<*>?) {
        this.type = type
        this.target = target
        classMode = false
    }

    // Looks up a public field first, then declared fields up the class hierarchy.
    @Throws(Exception::class)
    private fun findField(s: String): Field {
        var type: Class<*>? = getType()
        try {
            // getDeclaredField only sees fields a class declares itself, so the loop climbs
            // superclasses; when none match, the thrown exception wraps the first, public-lookup
            // failure.
            return makeAccessible(type!!.getField(s))
        } catch (exc: Exception) {
            while (true) {
                try {
                    return makeAccessible(type!!.getDeclaredField(s))
                } catch (exc2: Exception) {
                    type = type?.superclass
                    if (type != null) {
                    } else {
                        throw Exception(exc)
                    }
                }
            }
        }
    }

    @Throws(Exception::class)
    private fun fieldRef(s: String): AdData {
        val field = findField(s)
        // In class mode the target is the Class object, which Field.get ignores for static fields;
        // the value is wrapped in instance mode, so its type becomes the value's runtime class.
        return wrap(field[target])
    }

    fun setField(s: String, any: Any?) {
        var any = any
        val field = findField(s)
        any = unwrapValue(any)
        field[target] = any
    }

    @Throws(Exception::class)
    fun <T : Any?> getField(s: String): T {
        val any = fieldRef(s).getTarget()
        // The cast is unchecked, so a wrong T only fails where the caller uses the value.
        return any as T
    }

    fun getTarget(): Any? {
        return target
    }

    fun call(s: String): AdData {
        return call(s, arrayOf())
    }

    fun getType(): Class<*>? {
        val type = type
        if (type != null) {
            return type
        }
        return if (classMode) {
            target as Class<*>
        } else {
            target?.javaClass
        }
    }

    // Looks up a public method first, then declared methods up the class hierarchy.
    @Throws(Exception::class)
    fun findMethod(s: String, clsArr: Array<Class<*>>): Method {
        var type = getType()
        var e: Exception
        try {
            return makeAccessible(type!!.getMethod(s, *clsArr)) as Method
        } catch (e3: Exception) {
            e = e3
            while (true) {
                try {
                    return makeAccessible(type!!.getDeclaredMethod(s, *clsArr)) as Method
                } catch (e2: NoSuchMethodException) {
                    type = type?.superclass
                    if (type == null) {
                        throw Exception(e.message)
                    }
                }
            }
        }
    }

    fun call(s: String, objArr: Array<Any?>): AdData {
        return call(s, arrayOf(), objArr)
    }

    @Throws(Exception::class)
    fun call(str: String, clsArr: Array<Class<*>>, objArr: Array<Any?>): AdData {
        // Fallback signature from the arguments' runtime classes, e.g. arrayOf("a", null) gives
        // String and NullType, which getMethod must match exactly.
        val argTypes = argTypes(objArr)
        var method: Method
        method = try {
            // Explicit parameter types are tried first; the two-argument overload passes none, so
            // a no-argument method of that name is looked up before the fallback.
            findMethod(str, clsArr)
        } catch (e: Exception) {
            try {
                findMethod(str, argTypes)
            } catch (e2: Exception) {
                throw Exception(e2)
            }
        }
        try {
            if (method.returnType != Void.TYPE) {
                return wrap(method.invoke(target, *objArr))
            }
            // For void methods the current target is wrapped again, so a chain keeps working on
            // the same object.
            method.invoke(target, *objArr)
            return wrap(target!!)
        } catch (e3: Exception) {
            throw Exception(e3)
        }
    }

    // Stands in for the type of null arguments when matching methods.
    inner class NullType

    companion object ReflectHelper {
        private fun forName(str: String): Class<*>? {
            return try {
                Class.forName(str)
            } catch (e: Exception) {
                null
            }
        }

        private fun <T : AccessibleObject> makeAccessible(accessibleObject: T): T {
            // Lets private members be read, written and invoked.
            if (!accessibleObject.isAccessible) {
                accessibleObject.isAccessible = true
            }
            if (accessibleObject is Member && Modifier.isPublic((accessibleObject as Member).modifiers) && Modifier.isPublic(
                    (accessibleObject as Member).declaringClass.modifiers
                )
            ) {
            }
            return accessibleObject
        }

        private fun argTypes(objArr: Array<Any?>): Array<Class<*>> {
            val arrayList = ArrayList<Class<*>>()
            for (obj in objArr) {
                arrayList.add(if (obj != null) obj.javaClass else NullType::class.java)
            }
            return arrayList.toTypedArray()
        }

        private fun unwrapValue(any: Any?): Any? {
            return if (any is AdData) (any as AdData).getTarget() else any
        }

        fun wrapClass(klass: Class<*>): AdData {
            return AdData(klass)
        }

        fun wrapWithClass(any: Any?, klass: Class<*>): AdData {
            return AdData(any, klass)
        }

        fun wrapClassName(str: String): AdData {
            // If the class cannot be loaded the wrapper has a null type, so any later lookup
            // fails.
            return AdData(forName(str))
        }

        fun wrap(any: Any?): AdData {
            return AdData(any)
        }
    }
}
