package app.constants.point.banner

/** What a clean item hands to the page it opens: the same thing as ParcelableItem, which BannerController.init takes. */
typealias LaunchRequest = app.constants.point.ParcelableItem
