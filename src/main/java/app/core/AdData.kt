package app.core

/** The foreground state AppStarter hands to AppModule. */
typealias AdData = ForegroundChecker
