package app.ui.ad.text

/** A list's ad row adapter (AdOpenType of this package: loads the row's slot, or re-attaches its ad). */
typealias ContainerAdapter = AdOpenType
