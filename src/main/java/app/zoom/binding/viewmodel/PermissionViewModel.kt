// The magnifier tab's view model, as the camera permission page's result consumer names it.
package app.zoom.binding.viewmodel

typealias PermissionViewModel = app.main.feature.bigfont.zoom.vm.ZoomViewModel
