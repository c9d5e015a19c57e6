// The recycle bin's selection under the name the preview page imports.
package app.main.feature.repository

typealias SelectionViewModel = app.selection.SelectionViewModel
