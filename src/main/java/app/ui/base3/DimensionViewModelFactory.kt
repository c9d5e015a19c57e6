package app.ui.base3

/** The ledger summary's view model factory: the no-argument factory of this package. */
typealias DimensionViewModelFactory = ViewModelFactory
