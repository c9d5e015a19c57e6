package app.context

/** The application-context toast helper under the package the ledger page imports it from. */
typealias ToastHelper = app.common.ui.ToastHelper
