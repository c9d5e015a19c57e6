package app.core.sdk.ui

import app.ui.loading.base.LaunchViewModel

/** The reader page's view model: the page keeps its state in the activity, so it adds nothing to its base. */
class AdData : LaunchViewModel()
