// The picture zoom's name for the app's console logger.
package app.util.log.impl.print.console

typealias Logger = app.binding.logging.Logger
