package app.network.config

/** The address a request runnable posts to (app.network.request.RequestRunnable reads its base URL). */
class UriConfig(val baseUrl: String)
