// The window helper under the name the fragment host imports.
package app.common.util.tools

typealias WindowHelper = app.core.ui.window.WindowHelper
