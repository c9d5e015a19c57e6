// Lifecycle-bound task: notified of its owner's lifecycle events.
package app.ads.base

import androidx.lifecycle.LifecycleEventObserver

interface AdData : LifecycleEventObserver
