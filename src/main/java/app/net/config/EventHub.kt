package app.net.config

/** The request config centre (response handlers, result live data) under the name AdManager and its callers use. */
typealias EventHub = RequestConfig
