package app.toggle

/** The start-up flag AppInitializer turns on while the SDK is set up and off once the scheduled work has started. */
object FieldFlagToggler {
    @JvmStatic
    var isEnabled = false
        private set

    @JvmStatic fun enable() { isEnabled = true }

    @JvmStatic fun disable() { isEnabled = false }
}
