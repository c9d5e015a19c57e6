package app.ui.ad.text

/** The feed ad row with its image, note, thumb and button (app.ui.ad.feed.item.text.AdError2). */
typealias MediaItemAdapter = app.ui.ad.feed.item.text.AdError2
