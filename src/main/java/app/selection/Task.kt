/*
 * Defines a unit of work whose run returns a Boolean, and a Holder that wraps one mutable,
 * nullable value.
 */
package app.selection

interface Task {
    fun run(): Boolean

    class Holder(value: Any) {
        var value: Any? = value
    }
}
