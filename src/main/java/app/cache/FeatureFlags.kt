package app.cache

import android.content.Context

/**
 * The three checks on which a tab's page loader refuses to open a page, and the code each refusal records.
 * No file of the tree describes what the checks test, so none holds here.
 */
object FeatureFlags {
    /** The code the last refusal recorded. */
    @JvmStatic var code = 0
        private set

    @JvmStatic fun isSupported(context: Context): Boolean = false
    @JvmStatic fun isEnabled(): Boolean = false
    @JvmStatic fun isDebug(): Boolean = false
    @JvmStatic fun setPriority(code: Int) { this.code = code }
    @JvmStatic fun setRetryCount(code: Int) { this.code = code }
    @JvmStatic fun setLogLevel(code: Int) { this.code = code }
}
