package app.ui.binding3

/** The list page's banner binder: the scaled ad view binder of this package under the name the list page gives it. */
typealias ListBinder = StringDecoder
