package app.constants.point

/** Category of a clean-up page. */
enum class CleanCategory {
    DEFAULT, CACHE, JUNK, MISC, CLEAN, STANDARD, AdError2,
    RegistryFactory, SharedViewModelInitializer, AnimationLifecycleObserver
}
