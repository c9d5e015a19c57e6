// A facade that forwards its calls to an implementation it creates on first use.
package app.proxy

abstract class DelegatingProxy<T> {
    private val delegateLazy = lazy { createDelegate() }

    protected abstract fun createDelegate(): T

    fun delegate(): T = delegateLazy.value
}
