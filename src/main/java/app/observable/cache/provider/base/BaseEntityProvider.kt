package app.observable.cache.provider.base

/** Any BRVAH adapter, as item click listeners receive it. */
typealias BaseEntityProvider = com.chad.library.adapter.base.BaseQuickAdapter<*, *>
