package app.form.item

/** One step of a clean-up run: its title, its work (true when done), and its display state (2 running, 3 done). */
class Step(val title: String, val callback: suspend () -> Boolean) {
    val label: String get() = title
    var state: Int = 0
}
