package app.progress.adapter

/** The ledger summary's grouped rows (a title and its entries): the grouped list adapter under the name the summary pages give it. */
typealias AdOpenType = GroupedListAdapter
