// Short alias of a config field's JSON name.
package app.ads.config3

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonAlias(val value: String)
