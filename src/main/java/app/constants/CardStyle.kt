// The clean item category under the name ActivityNavigator imports: CleanCategory.
package app.constants

typealias CardStyle = app.constants.point.CleanCategory
