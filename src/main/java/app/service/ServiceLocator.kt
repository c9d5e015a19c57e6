/*
 * Global entry point that builds a ServiceContract implementation through Router2 on the first
 * getService call, then returns that same instance.
 */
package app.service

import app.route.marker.RouteMarker
import app.router.Router2
import app.service.api.ServiceContract

/**
 * 全局服务入口
 */
object ServiceLocator {

    private val serviceLazy = lazy {
        val alias = ""
        val request = Router2.forClass(ServiceContract::class.java)
        if (alias.isNotEmpty()) {
            request.extras.alias = alias
        }
        request.build<ServiceContract>()
    }

    /**
     * Resolves a RouteMarker implementation through Router2 the same way, but only when this lazy
     * is first read.
     */
    private val bridgeLazy = lazy {
        val alias = ""
        val request = Router2.forClass(RouteMarker::class.java)
        if (alias.isNotEmpty()) {
            request.extras.alias = alias
        }
        request.build<RouteMarker>()
    }


    fun getService(): ServiceContract {
        return serviceLazy.value
    }
}
