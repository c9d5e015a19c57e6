package app.component.registry

/** The registry's wrapper of a tab service into a component. */
typealias AdOpenType = TabItemBuilder
