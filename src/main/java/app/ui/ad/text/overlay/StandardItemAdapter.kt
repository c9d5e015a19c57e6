package app.ui.ad.text.overlay

/** The standard card row of an ad overlay (app.ui.ad.text.type.AdOpenType, layout si). */
typealias StandardItemAdapter = app.ui.ad.text.type.AdOpenType
