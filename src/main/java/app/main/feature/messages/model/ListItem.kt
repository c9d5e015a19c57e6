// The ad row placed in the message list: the same row the history list places.
package app.main.feature.messages.model

typealias ListItem = app.databinding.model.TreeNode
