package app.core.sdk.util

/** Logging entry of the reader page (see app.core.sdk.ad.log.error). */
object ActivityNavigator
