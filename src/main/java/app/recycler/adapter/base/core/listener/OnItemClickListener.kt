package app.recycler.adapter.base.core.listener

/** BRVAH's item click listener under the name the list screens use. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
