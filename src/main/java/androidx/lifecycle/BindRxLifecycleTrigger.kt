// Ties a view model's Rx subscriptions to its lifetime: they are closed when the view model is cleared.
package androidx.lifecycle

import java.io.Closeable

fun ViewModel.bindRxLifecycleTrigger(closeable: Closeable) = addCloseable(closeable)
