package app.network.request

import app.network.config.UriConfig

/** Where a RequestRunnable sends its request. */
interface UrlSource

/** The URL source a RequestRunnable starts with: a UriConfig's address. */
class UriRequestConfig(val uriConfig: UriConfig) : UrlSource
