package app.router.core.callback

/** Receives a route's result (a Router2 route callback that takes the fragment the route made). */
interface RouteCallback : app.router.core.route.RouteCallback {
    fun onResult(result: RouteResult)

    override fun onRouteResult(routeResult: app.router.core.route.RouteResult) = onResult(RouteResult(routeResult.fragment))
}
