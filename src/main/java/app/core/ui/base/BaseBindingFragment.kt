/** The web page's data-binding fragment base: the same as app.core.base.fragment.BaseBindingFragment. */
package app.core.ui.base

typealias BaseBindingFragment<VB, VM> = app.core.base.fragment.BaseBindingFragment<VB, VM>
