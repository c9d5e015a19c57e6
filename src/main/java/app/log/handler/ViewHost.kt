package app.log.handler

/** A session's anchor (where its ad view is tracked and shown), under the name the banner ad and the session import. */
typealias ViewHost = Anchor
