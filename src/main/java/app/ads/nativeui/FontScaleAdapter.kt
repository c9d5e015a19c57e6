package app.ads.nativeui

/** Hands an ad session's state to the listeners registered under a key (LifecycleDispatcher of this package). */
typealias FontScaleAdapter = LifecycleDispatcher
