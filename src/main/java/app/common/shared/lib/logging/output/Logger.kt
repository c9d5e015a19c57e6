// The app logger under the name the tracking and flag-update code imports.
package app.common.shared.lib.logging.output

typealias Logger = app.binding.logging.Logger
