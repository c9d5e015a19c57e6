/*
 * Suspending float lookup delegated to one lazily built FloatValidator.
 */
package app.scan.subnet

import app.codec.Base64Decoder
import wifi.info.collector.FloatValidator

class FloatSource {
    companion object {
        @JvmField
        val decodedValue = Base64Decoder.decodeString(byteArrayOf(), 226)
    }
    /**
     * Built on the first getProvider call, then reused by every later loadFloat.
     */
    private val lazyProvider: FloatValidator by lazy { FloatValidator() }
    private fun getProvider(): FloatValidator = lazyProvider
    
    suspend fun loadFloat(): Float {
        return getProvider().fetchFloat()
    }
}
