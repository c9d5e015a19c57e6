// The storage usage loading page (app.ui.loading.usage.LoadingUsageFragment) under the name the item list entry shows.
package app.core.constants.ui.loading.usage.page

typealias UsageLoadingFragment = app.ui.loading.usage.LoadingUsageFragment
