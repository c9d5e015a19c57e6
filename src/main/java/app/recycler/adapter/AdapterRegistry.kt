package app.recycler.adapter

/** The list pages' adapter that registers a row binder per item type (multitype's MultiTypeAdapter). */
typealias AdapterRegistry = com.drakeet.multitype.MultiTypeAdapter
