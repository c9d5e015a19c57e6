package app.ui.backnav

/** The back-navigation page, BackNavFragment, under the name the clean-up screens' page factory gives it. */
typealias AdData = BackNavFragment
