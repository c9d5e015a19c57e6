package app.ui.grid.picker

/** The tool grid's view model, which the grid pages and their factory name; its body is BaseBindingFragment's. */
typealias ConfigViewModel = BaseBindingFragment
