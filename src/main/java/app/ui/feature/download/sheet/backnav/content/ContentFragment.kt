package app.ui.feature.download.sheet.backnav.content

/** The usage sheet's content page, app.ui.loading.usage.ContentFragment, under the name the sheet gives it. */
typealias ContentFragment = app.ui.loading.usage.ContentFragment
