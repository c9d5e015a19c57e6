/*
 * Pairs a name and URL with an optional, mutable list of AdOpenType entries.
 */
package app.form.item

data class AdError2(
    val name: String,
    val url: String,
    val items: MutableList<AdOpenType>? = null,
) : app.ui.splash.ads.AdError2()
