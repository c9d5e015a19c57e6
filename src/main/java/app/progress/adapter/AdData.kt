package app.progress.adapter

/** The ledger summary's daily-total rows: the amount adapter under the name the summary pages give it. */
typealias AdData = AmountAdapter
