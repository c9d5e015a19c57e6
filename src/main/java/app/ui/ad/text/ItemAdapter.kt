package app.ui.ad.text

/** The text row with three images (ResultCallback of this package). */
typealias ItemAdapter = ResultCallback
