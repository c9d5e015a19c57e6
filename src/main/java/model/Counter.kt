/*
 * Mutable tally, default zero, that increment raises by one each call.
 */
package model

class Counter(var count: Int = 0) {
    val isZero: Boolean
        get() = count == 0

    fun increment() {
        count++
    }
}
