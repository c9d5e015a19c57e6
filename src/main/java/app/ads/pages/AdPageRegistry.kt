package app.ads.pages

/** The ad pages known by ad key, each with its type (the keyword the ad-open page provider logs); none is registered in the tree. */
class AdPageRegistry private constructor() {
    class PageItem(val type: String)

    private val items = HashMap<String, PageItem>()

    fun getPageItem(key: String): PageItem? = items[key]

    companion object {
        val instance by lazy { AdPageRegistry() }
    }
}
