// The rows of the clean page's list under the names its binders take: the scan model's groups and their entries.
package app.cleanup.feature.model

typealias GroupItem = app.constants.point.Section
typealias EntryItem = app.constants.point.FilterState
