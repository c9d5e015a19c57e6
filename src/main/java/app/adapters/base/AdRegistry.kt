package app.adapters.base

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.OneToManyEndpoint
import com.drakeet.multitype.OneToManyFlow
import kotlin.reflect.KClass

/** The ad lists' adapter: multitype's MultiTypeAdapter, where one item type binds several row adapters and a selector picks one. */
open class AdRegistry : MultiTypeAdapter() {

    inline fun <reified T : Any> register(): Binding<T> = Binding(register(T::class))

    class Binding<T>(private val flow: OneToManyFlow<T>) {
        fun bindAdapters(vararg adapters: AdapterHost<T, *>): Selector<T> = Selector(flow.to(*adapters))
    }

    class Selector<T>(private val endpoint: OneToManyEndpoint<T>) {
        fun withSelector(selector: (position: Int, item: T) -> KClass<out AdapterHost<T, *>>) =
            endpoint.withKotlinClassLinker(selector)
    }
}
