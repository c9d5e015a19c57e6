package app.calendar.picker

/** The ledger's helper (entries, date parts, totals, decimal input filter, icon map): the same object as CardStyle. */
typealias LedgerHelper = CardStyle

/** Callers reach it both directly and through instance. */
val CardStyle.instance: CardStyle
    get() = this

val CardStyle.iconMap: HashMap<String, Int>
    get() = initIconNameMap()
