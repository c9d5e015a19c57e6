package app.ui.multitype

// MultiType's adapter under the call form the guide's item picker uses (setItems of a list).
open class MultiTypeAdapter : com.drakeet.multitype.MultiTypeAdapter() {
    @JvmName("replaceItems")
    fun setItems(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        items = list as List<Any>
    }
}
