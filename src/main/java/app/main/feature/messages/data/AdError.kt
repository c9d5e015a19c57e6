// The message list's source: a content feed repository (pages of a channel's tab, the section cached for a tab).
package app.main.feature.messages.data

typealias AdError = app.databinding.data.DataRepository
