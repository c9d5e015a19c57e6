package app.common.shared.lib.logging.output

/** The app's tagged logger (app.binding.logging.Logger) under the name these callers import. */
typealias Logger = app.binding.logging.Logger
