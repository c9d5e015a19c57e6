// The status-bar styling that SettingsActivity names SystemBarHelper is app.background.io.StatusBarUtils.
package app.ui.common.util

typealias SystemBarHelper = app.background.io.StatusBarUtils
