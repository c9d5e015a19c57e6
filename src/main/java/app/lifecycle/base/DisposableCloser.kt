/*
 * Adapts CompositeDisposable2 to Closeable, so that calling close disposes the wrapped composite.
 */
package app.lifecycle.base

import app.rx.CompositeDisposable2
import java.io.Closeable

/**
 * A [Closeable]-wrapper around [CompositeDisposable2].
 */
class DisposableCloser(private val disposable: CompositeDisposable2) : Closeable {
    override fun close() {
        disposable.dispose()
    }
}
