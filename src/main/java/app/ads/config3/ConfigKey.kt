// Short alias of a config field's JSON name, turned into the name by AliasFieldNamingStrategy.
package app.ads.config3

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
