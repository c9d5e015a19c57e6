package app.selection

internal interface Task {
    fun run(): Boolean

    internal class Holder(value: Any) {
        var value: Any? = value
    }
}
