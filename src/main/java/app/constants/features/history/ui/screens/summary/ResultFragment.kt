package app.constants.features.history.ui.screens.summary

/** The history page's inline result fragment (app.history.ui.ContentFragment, made by create(callback)) under the name the promo page imports. */
typealias ResultFragment = app.history.ui.ContentFragment
