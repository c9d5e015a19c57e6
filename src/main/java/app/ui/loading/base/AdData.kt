package app.ui.loading.base

/** The search input page's view model: the page observes nothing, so it adds nothing to its base. */
class AdData : LaunchViewModel()
