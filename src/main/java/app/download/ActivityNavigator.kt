/*
 * Sends navigation requests described by NavParams through ARouter Postcards, or resolves objects
 * by route through them. navigate and findDisplayScaleHelper first enqueue their params on the
 * shared TaskQueue, and navigate also logs the path. navigate opens a route, while
 * findDisplayScaleHelper and getAdData return whatever object their route's navigation() call
 * yields. NavParams carries the route fields and copies them onto screens and fragments.
 */
package app.download

import android.content.Context
import app.binding.logging.Logger
import app.binding2.DisplayScaleHelper
import app.codec.Base64Decoder
import app.filterWords.NavigatorProvider
import app.nav.fragment.RouterContext
import app.task.queue.TaskQueue
import app.ui.base5.AdData
import com.alibaba.android.arouter.facade.Postcard
import com.wellaro.mwem.FragmentHostActivity
import com.x.t.NativeStrings

object ActivityNavigator {

    @JvmField
    val TAG_PRIMARY = Base64Decoder.decodeString(byteArrayOf(), 91)
    @JvmField
    val TAG_SECONDARY = Base64Decoder.decodeString(byteArrayOf(), 53)

    @JvmStatic
    fun navigate(context: Context?, params: NavParams) {
        TaskQueue.getInstance().enqueue(Base64Decoder.decodeString(byteArrayOf(), 61), params)
        Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 158), Base64Decoder.decodeString(byteArrayOf(), 60) + params.path)
        // With a context, the postcard navigates from the RouterContext's base context; with a
        // null context, the shared NavigatorProvider builds a different route and navigates
        // without any context.
        if (context != null) {
            val routerContext = RouterContext(context)
            val card: Postcard = routerContext.navigator.build(NativeStrings.decodeString(byteArrayOf(), 14))
            card.navigation(routerContext.baseContext)
        } else {
            NavigatorProvider.getInstance().build(Base64Decoder.decodeString(byteArrayOf(), 179)).navigation()
        }
    }

    @JvmStatic
    fun findDisplayScaleHelper(context: Context?, params: NavParams): DisplayScaleHelper {
        TaskQueue.getInstance().enqueue(Base64Decoder.decodeString(byteArrayOf(), 130), params)
        val obj: Any? = NavigatorProvider.getInstance().build(NativeStrings.decodeString(byteArrayOf(), 241)).navigation()
        // A null result becomes a NullPointerException, and a non-null object of another type
        // fails the cast with a ClassCastException.
        if (obj == null) throw NullPointerException(NativeStrings.decodeString(byteArrayOf(), 14))
        return obj as DisplayScaleHelper
    }

    @JvmStatic
    fun getAdData(context: Context?, params: NavParams): AdData? {
        val card: Postcard = NavigatorProvider.getInstance().build(NativeStrings.decodeString(byteArrayOf(), 246))
            .withString(Base64Decoder.decodeString(byteArrayOf(), 122), params.path)
            .withString(NativeStrings.decodeString(byteArrayOf(), 177), params.group)
        // The extra value is added only when it is non-empty, so an empty string leaves that key
        // off the postcard.
        if (params.extra.isNotEmpty()) {
            card.withString(NativeStrings.decodeString(byteArrayOf(), 154), params.extra)
        }
        // The safe cast returns null when navigation returns null or an object that is not AdData.
        return card.navigation() as? AdData
    }

    /**
     * Mutable holder of route fields; left at their defaults, group, key and extra are empty and
     * loginRequired is false.
     */
    data class NavParams(
        var path: String,
        var group: String = "",
        var key: String = "",
        var extra: String = "",
        var loginRequired: Boolean = false
    ) {
        /**
         * Fields map across under different names: path sets title, group sets subtitle, extra
         * sets summary, key sets sourceKey, and loginRequired sets ready.
         */
        fun copyTo(targetActivity: FragmentHostActivity) {
            targetActivity.title = path
            targetActivity.subtitle = group
            targetActivity.summary = extra
            targetActivity.sourceKey = key
            targetActivity.ready = loginRequired
        }

        fun copyGroupTo(fragment: ToolbarFragment) {
            fragment.title = group
        }

        /**
         * Here path sets url, extra sets pageTitle, key sets pageKey, and loginRequired sets
         * allowFileAccess.
         */
        fun copyInto(adItem: ArticleWebFragment) {
            adItem.url = path
            adItem.pageTitle = extra
            adItem.pageKey = key
            adItem.allowFileAccess = loginRequired
        }
    }
}
