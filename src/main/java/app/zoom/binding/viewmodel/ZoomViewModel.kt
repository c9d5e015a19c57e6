// The magnifier brightness page's view model, as the page's click listeners name it.
package app.zoom.binding.viewmodel

typealias ZoomViewModel = app.zoom.binding.Strings.BrightnessVm
