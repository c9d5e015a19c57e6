package app.ui.base5

/** The answer presenter of an AdData dialog: the code it was closed with. */
class AdDataPresenter(val dialog: AdData) : ContentFragment<Int>()
