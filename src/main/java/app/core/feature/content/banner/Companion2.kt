/*
 * Callable object; each invocation builds a fresh AppSettings instance.
 */
package app.core.feature.content.banner

import app.constants.point.banner.AppSettings

object Companion2 : () -> AppSettings by { AppSettings() }
