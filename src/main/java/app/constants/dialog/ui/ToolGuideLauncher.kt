// The clean pages' guide flags under the name the cache item imports: GuideLauncher (every flag off).
package app.constants.dialog.ui

typealias ToolGuideLauncher = app.constants.point.banner.GuideLauncher
