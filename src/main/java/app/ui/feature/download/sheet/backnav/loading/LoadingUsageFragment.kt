package app.ui.feature.download.sheet.backnav.loading

/** The usage sheet's loading page, app.ui.loading.usage.LoadingUsageFragment, under the name the sheet gives it. */
typealias LoadingUsageFragment = app.ui.loading.usage.LoadingUsageFragment
