package app.net.api.loader.log

/** The config repository's log channel; its lines go to the Android log (app.base.common.log.core.info). */
object LogChannel
