/*
 * Keeps one lazily created RefreshConfig, reached through the companion's instance getter, whose
 * interval defaults to ten minutes (600000 ms).
 */
package app.widget.refresh

import app.codec.Base64Decoder

class RefreshConfig {

    // 刷新间隔（毫秒）
    var intervalMillis: Long = 10 * 60 * 1000L

    companion object ConfigHolder {
        /**
         * Built on the first read of instance.
         */
        private val instanceLazy = lazy { RefreshConfig() }
        @JvmField
        val encodedName: String = Base64Decoder.decode(byteArrayOf(), 119)
        @JvmStatic
        val instance: RefreshConfig get() = getConfig()

        private fun getConfig(): RefreshConfig {
            return instanceLazy.value
        }
    }
}
