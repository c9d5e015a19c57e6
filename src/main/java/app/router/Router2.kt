package app.router

import android.content.Context
import android.os.Bundle
import app.router.core.route.RouteCallback
import app.router.core.route.RouteResult
import com.didi.drouter.api.DRouter

/** DRouter front: page requests by URI and service lookups by interface. */
object Router2 {
    class UriRequest(private val uri: String) {
        val extras = Bundle()

        fun navigate(context: Context, callback: RouteCallback?) {
            DRouter.build(uri).putExtras(extras).start(context) { result ->
                callback?.onRouteResult(RouteResult(if (result.routerSize > 0) 200 else 404, result.fragment))
            }
        }
    }

    class ServiceExtras {
        var alias: String = ""
    }

    class ServiceRequest<T>(private val type: Class<T>) {
        val extras = ServiceExtras()

        val allService: List<T>
            get() = DRouter.build(type).setAlias(extras.alias.ifEmpty { null }).getAllService()

        @Suppress("UNCHECKED_CAST")
        fun <R> build(): R = DRouter.build(type).setAlias(extras.alias.ifEmpty { null }).getService() as R
    }

    @JvmStatic
    fun forUri(uri: String): UriRequest = UriRequest(uri)

    @JvmStatic
    fun <T> forClass(type: Class<T>): ServiceRequest<T> = ServiceRequest(type)

    @JvmStatic
    fun <T> build(type: Class<T>): com.didi.drouter.service.ServiceLoader<T> = DRouter.build(type)
}
