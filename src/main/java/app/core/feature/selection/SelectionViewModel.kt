// The recycle bin's selection under the name the bin's tabs import.
package app.core.feature.selection

typealias SelectionViewModel = app.selection.SelectionViewModel
