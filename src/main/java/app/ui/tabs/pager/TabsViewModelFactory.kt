// The tabs pager's view model factory, under the name the message list uses.
package app.ui.tabs.pager

typealias TabsViewModelFactory = ResultCallback
