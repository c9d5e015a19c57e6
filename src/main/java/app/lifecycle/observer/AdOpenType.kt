package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver

/** An observer registered on a lifecycle to follow its owner. */
interface AdOpenType : DefaultLifecycleObserver

fun Lifecycle.register(observer: AdOpenType) = addObserver(observer)
