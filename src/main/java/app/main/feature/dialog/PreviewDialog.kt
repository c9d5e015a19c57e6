// The video dialog under the name the preview page imports.
package app.main.feature.dialog

typealias PreviewDialog = app.ui.guide.VideoFragment
