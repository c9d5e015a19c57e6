// The magnifier's camera permission page, as its result consumer (AdOpenType) names it.
package app.fragment

typealias LinkPromptFragment = app.bigfont.zoom.CameraFragment
