/*
 * Declares four boolean flags and offers two fixed implementations: one answers true to every flag
 * and the other false. The companion builds each one on first access and then hands out the same
 * instance.
 */
package app.callback2

interface FlagSource {
    val isEnabled: Boolean
    val isDebug: Boolean
    val isLoaded: Boolean
    val isReady: Boolean

    companion object FlagHolder {
        /**
         * The default lazy mode synchronizes this first creation, so concurrent first reads share
         * one instance.
         */
        val trueFlag: FlagSource by lazy {
            TrueFlag()
        }

        val falseFlag: FlagSource by lazy {
            FalseFlag()
        }
    }

    class TrueFlag : FlagSource {
        override val isEnabled: Boolean
            get() = true
        override val isDebug: Boolean
            get() = true
        override val isLoaded: Boolean
            get() = true
        override val isReady: Boolean
            get() = true
    }

    class FalseFlag : FlagSource {
        override val isEnabled: Boolean
            get() = false
        override val isDebug: Boolean
            get() = false
        override val isLoaded: Boolean
            get() = false
        override val isReady: Boolean
            get() = false
    }
}
