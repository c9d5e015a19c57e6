// Style of an animation in the app config: its open delay, Lottie link and deep link (AnimStylePageItem reads them).
package app.ads.config3

class StyleControl {
    private val openDelay: String = ""
    private val lotteUrl: String? = null
    private val deepLinkUrl: String? = null

    fun getOpenDelay(): String = openDelay
    fun getLotteUrl(): String? = lotteUrl
    fun getDeepLinkUrl(): String? = deepLinkUrl
}
