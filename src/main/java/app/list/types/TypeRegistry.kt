// The picker's list adapter, one row binder per item type: the served MultiTypeAdapter under this name.
package app.list.types

typealias TypeRegistry = com.drakeet.multitype.MultiTypeAdapter
