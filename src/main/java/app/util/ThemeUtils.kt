package app.util

/** The theme colour helper, app.background.io.ThemeColors, under the name the animation page gives it. */
typealias ThemeUtils = app.background.io.ThemeColors
