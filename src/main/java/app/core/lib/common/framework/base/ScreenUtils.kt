// The screen measures under the name the binding dialogs import.
package app.core.lib.common.framework.base

typealias ScreenUtils = app.core.ScreenMetrics
