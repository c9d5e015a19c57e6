/*
 * Adapts a Kotlin function to an RxJava Consumer by passing every accepted value straight to it.
 */
package app.bigfont.scale

import io.reactivex.rxjava3.functions.Consumer

class AdData(private val function: (Any) -> Unit) :
    Consumer<Any> {
    override fun accept(res: Any) {
        function(res)
    }

}
