// The window helper under the name the view-cache host imports.
package app.main.ui.window

typealias WindowHelper = app.core.ui.window.WindowHelper
