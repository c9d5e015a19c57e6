/*
 * Adapts a Kotlin lambda into an RxJava Consumer, passing each received item on unchanged.
 */
package app.fragment

import io.reactivex.rxjava3.functions.Consumer

class AdError2(
    val callback: (Any?) -> Unit
) : Consumer<Any> {

    override fun accept(it: Any) {
        callback.invoke(it)
    }
}
