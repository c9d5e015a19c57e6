// The config key of the feature switch that BaseBindingFragment reads; the first commit gives no hidden call for it,
// so the key is ours.
package app.keys

object ConfigKeys {
    @JvmStatic
    fun featureKey(): String = "feature_enabled"
}
