// The progress rows scale their sample text as the display-scale helper does.
package app.main.module.feature.drawer.screen.list.progress.util

typealias ProgressTextHelper = app.calendar.picker.DisplayScaleHelper
