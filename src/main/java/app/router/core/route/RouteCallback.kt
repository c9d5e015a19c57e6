package app.router.core.route

/** Receives the result of a Router2 navigation. */
interface RouteCallback {
    fun onRouteResult(routeResult: RouteResult)
}
