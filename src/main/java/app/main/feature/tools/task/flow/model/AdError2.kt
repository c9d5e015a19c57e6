// The install panel's list of steps: a Playlist.
package app.main.feature.tools.task.flow.model

typealias AdError2 = app.form.item.Playlist
