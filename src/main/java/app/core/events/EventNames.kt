// Names of the analytics events that the result and promo pages send.
package app.core.events

object EventNames {
    @JvmStatic
    fun resultAction(): String = "result_action"

    @JvmStatic
    fun promoEvent(): String = "promo_event"
}
