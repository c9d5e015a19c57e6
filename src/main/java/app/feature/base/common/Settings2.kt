/*
 * Holds one process-wide debug flag, reached through a single instance that is built lazily on
 * first access.
 */
package app.feature.base.common

/**
 * Lazily created singleton holding a single on/off flag.
 */
class Settings2 private constructor() {

    companion object {
        @JvmField
        val DECODED_TEXT: String = app.codec.Base64Decoder.decodeString(byteArrayOf(), 37)
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of instance share one
         * object.
         */
        private val INSTANCE_LAZY: Lazy<Settings2> = lazy { Settings2() }

        @JvmStatic
        val instance: Settings2
            get() = INSTANCE_LAZY.value
    }

    var debugEnabled: Boolean = false
}
