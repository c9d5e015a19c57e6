package app.log.handler

/** Where an ad session's view is shown (a parent group or an activity), under the name the session's anchor imports. */
typealias ViewHost = app.ui.loading.net.config.api.Anchor
