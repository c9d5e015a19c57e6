// The picture zoom's shared state (storage access granted), under the name its permission handler uses.
package app.zoom.binding.viewmodel

typealias PermissionViewModel = app.media.picker.ScaleVm
