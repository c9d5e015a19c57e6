/*
 * Singleton facade that implements AdData by forwarding every call to the delegate built by
 * createDelegate, which is a DefaultLogger. When delegate() creates or reuses that object depends
 * on DelegatingProxy.
 */
package app.logging

import app.codec.decodeString
import app.proxy.DelegatingProxy

/**
 * Facade logger that delegates to [DefaultLogger].
 */
class Logger : DelegatingProxy<AdData>(), AdData {

    companion object {
        @JvmField
        val TAG = decodeString(byteArrayOf(), 46)

        /**
         * lazy locks its first initialization by default, so callers that race on first use still
         * get a single Logger.
         */
        private val instance: Lazy<Logger> = lazy { Logger() }

        @JvmStatic
        fun getInstance(): Logger = instance.value
    }

    // Supplies the implementation that every call below is forwarded to.
    override fun createDelegate(): AdData = DefaultLogger()

    override fun verbose(message: Int) = delegate().verbose(message)
    override fun info(message: Int) = delegate().info(message)
    override fun warn(message: Int) = delegate().warn(message)
    override fun send(message: String) = delegate().send(message)
    override fun logEvent(message: String, data: Map<String, String>) {
        delegate().logEvent(message, data)
    }
}
