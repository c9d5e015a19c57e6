package app.observable.cache.provider.base.listener

/** BRVAH's item click listener. */
typealias ItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
