// The magnifier page's view model (brightness and zoom), under the name its click listeners use.
package app.zoom.binding.viewmodel

typealias ZoomViewModel = app.zoom.binding.Strings.BrightnessVm
