package app.form

/** One clean-up step: its name and the work it runs, which answers whether it succeeded. */
class AdOpenType(
    val name: String,
    val action: suspend () -> Boolean,
)
