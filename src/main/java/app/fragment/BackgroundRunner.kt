// The magnifier's camera and brightness page that the click listeners here are written against.
package app.fragment

typealias BackgroundRunner = app.bigfont.zoom.BackgroundRunner

// The page's view model, as the listeners here ask for it.
fun BackgroundRunner.getViewModel() = viewModel
