package app.base.core.ui.fragment.viewbinding

/** The view-binding fragment base, app.core.BaseFragment, under the name the link prompt page gives it. */
typealias BaseFragment<VB> = app.core.BaseFragment<VB>
