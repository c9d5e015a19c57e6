// The item list page's view-model factory: its model (AdData) has no arguments.
package app.ui.list

typealias ResultCallback = androidx.lifecycle.ViewModelProvider.NewInstanceFactory
