package app.ui.background

/** The background helper, app.constants.ViewBackgroundHelper, under the name the back-navigation page imports. */
typealias ViewBackgroundHelper = app.constants.ViewBackgroundHelper
