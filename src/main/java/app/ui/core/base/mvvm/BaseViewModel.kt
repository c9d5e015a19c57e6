// The binding screens' view-model base under the name the storage-usage model imports.
package app.ui.core.base.mvvm

typealias BaseViewModel = app.ui.base2.BaseViewModel
