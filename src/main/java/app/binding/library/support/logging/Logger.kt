// Tagged logger used by the camera start task.
package app.binding.library.support.logging

typealias Logger = app.binding.logging.Logger
