/*
 * Declares a subscription source whose start method subscribes a consumer that passes every
 * received MenuEntry back into offer.
 */
package app.clean.scan.subscription

import app.media.model.MenuEntry
import io.reactivex.rxjava3.functions.Consumer

abstract class Subscribable {

    abstract fun subscribe(block: Consumer<MenuEntry>): Boolean

    abstract fun unsubscribe()

    abstract fun offer(item: MenuEntry): Boolean

    abstract fun getKey(): String?

    fun start() {
        subscribe { id -> offer(id) }
    }
}
