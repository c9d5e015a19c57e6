package app.core.system.runtime.env.context

/** The application context holder. */
typealias AppContextHolder = app.core.base.common.context.holder.AppContextHolder
