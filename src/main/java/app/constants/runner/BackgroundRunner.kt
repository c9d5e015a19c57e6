package app.constants.runner

/** Asks for folder access before a clean item runs: SafAccessManager.requestAccess(context, path, onGranted). */
typealias BackgroundRunner = app.background.io.SafAccessManager
