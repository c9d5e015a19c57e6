package app.calendar.picker

/** The ledger's helper (entries, date parts, totals, decimal input filter, icon map): the same object as CardStyle. */
typealias LedgerHelper = CardStyle
