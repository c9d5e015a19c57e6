// The LAN scan page's view model factory: each model through its no-argument constructor.
package app.history.ui

typealias ViewModelFactory = app.ui.base3.ViewModelFactory
