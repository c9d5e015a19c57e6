package app.constants.point

/** The kind of page that a clean item shows in its container (AdListener), under the back-navigation page's name. */
typealias BackgroundRunner = AdListener
