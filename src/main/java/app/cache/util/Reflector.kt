// Calls a method by name, on an object or statically on a class, through reflection.
package app.cache.util

class Reflector private constructor(private val type: Class<*>, private val target: Any?) {
    private var result: Any? = null

    fun call(name: String, args: Array<Any?>): Reflector =
        call(name, args.map { it!!.javaClass }.toTypedArray(), args)

    fun call(name: String, types: Array<Class<*>>, args: Array<Any?>): Reflector = apply {
        val method = type.getMethod(name, *types)
        result = method.invoke(target, *args)
    }

    fun get(): Any? = result

    companion object {
        fun on(target: Any): Reflector = Reflector(target.javaClass, target)

        fun onClass(name: String): Reflector = Reflector(Class.forName(name), null)
    }
}
