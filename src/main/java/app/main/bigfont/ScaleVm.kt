// The picture pager's name for the picture zoom's shared state.
package app.main.bigfont

typealias ScaleVm = app.media.picker.ScaleVm
