// The history page's list adapter, one row binder per item type: the served MultiTypeAdapter under this name.
package app.adapter.types

typealias ItemTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
