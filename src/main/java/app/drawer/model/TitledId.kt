package app.drawer.model

/** An image resource with its title, as the picker grid shows it: the ledger's category item under another name. */
typealias TitledId = AdOpenType
