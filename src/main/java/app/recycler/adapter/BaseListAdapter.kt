package app.recycler.adapter

/** The list's item binder (multitype's ItemViewBinder, as app.stats.list.ItemAdapter names it) under the name the ad list rows import. */
typealias BaseListAdapter<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
