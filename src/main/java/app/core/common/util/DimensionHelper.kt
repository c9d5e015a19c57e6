package app.core.common.util

/** dp to px on the app's display, under the name the banner ad imports. */
typealias DimensionHelper = app.background.io.DisplayUtils
