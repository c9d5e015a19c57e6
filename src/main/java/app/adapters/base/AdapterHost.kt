package app.adapters.base

/** A list row type's adapter: multitype's ItemViewDelegate under the name the ad lists use. */
typealias AdapterHost<T, VH> = com.drakeet.multitype.ItemViewDelegate<T, VH>
