package app.router.core.callback

/** Receives a route's result. */
interface RouteCallback {
    fun onResult(result: RouteResult)
}
