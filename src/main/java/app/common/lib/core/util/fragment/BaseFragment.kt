package app.common.lib.core.util.fragment

/** The view-binding fragment base (app.core.BaseFragment) under the name the loading page imports. */
typealias BaseFragment<VB> = app.core.BaseFragment<VB>
