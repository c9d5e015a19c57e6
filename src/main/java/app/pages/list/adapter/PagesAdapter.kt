package app.pages.list.adapter

/** The list page's adapter, as the page builder (FragmentEventHelper) makes it. */
typealias PagesAdapter = app.recycler.adapter.AdapterRegistry
