// MultiType's adapter under the name the preview page imports.
package app.widget.multitype

typealias MultiTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
