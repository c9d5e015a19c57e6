// The list adapter of several row types that the clean page names MultiAdapter: MultiType's adapter.
package app.lib.list

typealias MultiAdapter = com.drakeet.multitype.MultiTypeAdapter
