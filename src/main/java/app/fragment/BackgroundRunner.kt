// The magnifier's camera and brightness page that the click listeners here are written against.
package app.fragment

typealias BackgroundRunner = app.bigfont.zoom.BackgroundRunner
