package app.trace

import app.binding.logging.Logger

/** The ad pages' trace log: one tagged logger. */
class TraceCenter private constructor() {
    val logger = Logger.LoggerImpl("TraceCenter")

    companion object {
        val instance by lazy { TraceCenter() }
    }
}
