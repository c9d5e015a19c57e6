package ui.view.background

/** Paints a view's background with a colour resource: the app's helper under the package the launcher page imports. */
typealias ViewBackgroundHelper = app.ui.background.ViewBackgroundHelper
