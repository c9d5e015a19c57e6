// A list's ad row, whose held ad is closed before the list is replaced.
package app.core.feature.content.model

typealias ListNode = app.databinding.model.TreeNode
