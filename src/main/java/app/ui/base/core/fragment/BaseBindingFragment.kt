// The binding page base with a view model, under the name the item list page imports.
package app.ui.base.core.fragment

typealias BaseBindingFragment<T, VM> = app.ui.base2.BaseBindingFragment<T, VM>
