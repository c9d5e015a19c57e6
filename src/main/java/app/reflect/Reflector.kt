/*
 * Wraps an object or a Class so fields can be read and written and methods invoked by name through
 * Java reflection, with lookups walking from the target's class up through its superclasses. Each
 * call or field read returns a new Reflector around the result, so calls can be chained. A void
 * method yields a wrapper of the same target. The companion Factory builds wrappers and supplies
 * the helpers for access, argument types and unwrapping.
 */
package app.reflect

import app.crypto.filecipher.CryptoException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class Reflector {
    private var target: Any? = null
    private var isClassRef: Boolean = false
    private var targetClass: Class<*>? = null

    /**
     * Lookups use type rather than the target's runtime class, while target stays the receiver for
     * field access and invocation.
     */
    constructor(target: Any?, type: Class<*>?) {
        this.targetClass = type
        this.target = target
        this.isClassRef = false
    }

    constructor(target: Any?) {
        this.targetClass = target?.javaClass
        this.target = target
        this.isClassRef = false
    }

    /**
     * The Class itself becomes the target and receiver, so static fields and methods can be
     * reached through it.
     */
    constructor(targetClass: Class<*>?) {
        this.targetClass = targetClass
        this.target = targetClass
        this.isClassRef = true
    }

    fun setField(name: String, value: Any?) {
        // A Reflector passed as value is unwrapped to its target before assignment.
        findField(name).set(this.target, Factory.unwrapValue(value))
    }

    fun call(name: String): Reflector {
        return call(name, emptyArray<Any?>())
    }

    /**
     * Empty paramTypes first matches only a no-argument method; if that lookup fails, call retries
     * with the runtime classes of args.
     */
    fun call(name: String, args: Array<Any?>): Reflector {
        return call(name, emptyArray<Class<*>>(), args)
    }

    @Throws(CryptoException::class)
    fun call(name: String, paramTypes: Array<Class<*>>, args: Array<Any?>): Reflector {
        // The fallback matches only methods whose declared parameter types equal the arguments'
        // runtime classes exactly, so an Int argument is looked up as java.lang.Integer.
        val m: Method = try {
            findMethod(name, paramTypes)
        } catch (e: Exception) {
            try {
                findMethod(name, Factory.argumentTypesOf(args))
            } catch (e2: Exception) {
                throw CryptoException(cause = e2)
            }
        }

        try {
            // Reflective invoke of a void method returns null, so the current target is wrapped
            // instead to keep chains going.
            return if (m.returnType == Void.TYPE) {
                m.invoke(this.target, *args)
                Factory.wrapObject(this.target!!)
            } else {
                Factory.wrapObject(m.invoke(this.target, *args))
            }
        } catch (e: Exception) {
            throw CryptoException(cause = e)
        }
    }

    @Throws(CryptoException::class)
    fun <T> get(name: String): T {
        // The cast is unchecked, and a field holding null fails at the non-null assertion.
        return readField(name).getTarget()!! as T
    }

    @Throws(CryptoException::class)
    private fun readField(name: String): Reflector {
        val field = findField(name)
        return Factory.wrapObject(field.get(this.target))
    }

    @Throws(CryptoException::class)
    private fun findField(name: String): Field {
        // getField finds public fields, including inherited ones; otherwise declared fields are
        // searched from this class up through each superclass, and the first failure is reported
        // as the cause.
        var cls: Class<*>? = getTargetClass()
        try {
            return Factory.makeAccessible(cls!!.getField(name))
        } catch (e: Exception) {
            while (true) {
                try {
                    return Factory.makeAccessible(cls!!.getDeclaredField(name))
                } catch (e2: Exception) {
                    cls = cls?.superclass
                    if (cls != null) continue
                    throw CryptoException(cause = e)
                }
            }
        }
    }

    @Throws(CryptoException::class)
    fun findMethod(name: String, paramTypes: Array<Class<*>>): Method {
        var cls: Class<*>? = getTargetClass()
        try {
            return Factory.makeAccessible(cls!!.getMethod(name, *paramTypes))
        } catch (e: Exception) {
            while (true) {
                try {
                    return Factory.makeAccessible(cls!!.getDeclaredMethod(name, *paramTypes))
                } catch (e2: NoSuchMethodException) {
                    cls = cls?.superclass
                    if (cls != null) continue
                    // Only the message of the first failure is kept.
                    throw CryptoException(e.message)
                }
            }
        }
    }

    /**
     * An explicit targetClass wins; otherwise a class reference answers its own Class and an
     * instance answers its runtime class.
     */
    fun getTargetClass(): Class<*>? {
        val cls = this.targetClass
        if (cls != null) {
            return cls
        }
        return if (this.isClassRef) {
            this.target as Class<*>
        } else {
            this.target?.javaClass
        }
    }

    fun getTarget(): Any? {
        return this.target
    }

    companion object Factory {
        fun wrapObject(target: Any?): Reflector {
            return Reflector(target)
        }

        fun wrapClassName(className: String): Reflector {
            return Reflector(loadClass(className))
        }

        fun wrapClass(cls: Class<*>): Reflector {
            return Reflector(cls)
        }

        fun wrapWithClass(target: Any?, cls: Class<*>): Reflector {
            return Reflector(target, cls)
        }

        /**
         * An unknown name yields null, so wrapClassName returns a wrapper whose later lookups
         * fail.
         */
        private fun loadClass(className: String): Class<*>? {
            return try {
                Class.forName(className)
            } catch (e: Exception) {
                null
            }
        }

        private fun <T : AccessibleObject> makeAccessible(accessibleObject: T): T {
            // Setting accessible lets private members be read, written and invoked.
            if (!accessibleObject.isAccessible) {
                accessibleObject.isAccessible = true
            }
            if (accessibleObject is Member) {
                if (Modifier.isPublic((accessibleObject as Member).modifiers) &&
                    Modifier.isPublic((accessibleObject as Member).declaringClass.modifiers)
                ) {
                    // nothing further is done for public members of public classes
                }
            }
            return accessibleObject
        }

        /**
         * Because Placeholder stands for null, a call with a null argument finds its method only
         * through explicit paramTypes.
         */
        private fun argumentTypesOf(args: Array<Any?>): Array<Class<*>> {
            val types = ArrayList<Class<*>>()
            for (arg in args) {
                // null arguments are represented by the Placeholder type
                val type = arg?.javaClass ?: Placeholder::class.java
                types.add(type)
            }
            return types.toTypedArray()
        }

        private fun unwrapValue(value: Any?): Any? {
            // Lets callers pass wrappers and raw values interchangeably.
            return if (value is Reflector) value.getTarget() else value
        }
    }

    /**
     * Used only as a type token for null arguments.
     */
    inner class Placeholder
}
