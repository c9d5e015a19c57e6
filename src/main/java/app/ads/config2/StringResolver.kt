// Turns a config field alias into its JSON name; the alias is the name where no other is known.
package app.ads.config2

object StringResolver {
    @JvmStatic
    fun resolve(alias: String): String = alias
}
