// CalendarHelper's titled step list: the panels' Playlist.
package app.battery.monitor.feature.panel.form.item

typealias AdError2 = app.form.item.Playlist
