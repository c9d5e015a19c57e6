/*
 * Carries a page URL. Two requests are equal exactly when their webUrl values are equal, and
 * hashCode uses webUrl alone, so it requires a non-null URL.
 */
package app.web.ui

class WebRequest {

    var webUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebRequest) return false
        if (webUrl != other.webUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return webUrl!!.hashCode()
    }

    override fun toString(): String {
        return "Request(webUrl=$webUrl)"
    }

}
