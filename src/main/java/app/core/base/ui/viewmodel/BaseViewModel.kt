// The progress page's view model base is the app's common one.
package app.core.base.ui.viewmodel

typealias BaseViewModel = app.lifecycle.base.BaseViewModel
