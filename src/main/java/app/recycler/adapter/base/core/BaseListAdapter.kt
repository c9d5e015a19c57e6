package app.recycler.adapter.base.core

/** BRVAH's adapter under the name the list screens use. */
typealias BaseListAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
