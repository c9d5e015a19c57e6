package app.recycler.adapter

/** The list pages' adapter that registers a row binder per item type (multitype's MultiTypeAdapter, in the form that also takes its items by setItems). */
typealias AdapterRegistry = app.ui.multitype.MultiTypeAdapter
