package app.ui.adapter

/** The list page's adapter: MultiType's adapter in the form that takes its items by setItems. */
typealias DelegateAdapter = app.ui.multitype.MultiTypeAdapter
