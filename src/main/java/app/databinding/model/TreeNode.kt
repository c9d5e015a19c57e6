// An ad row placed in the history and news lists: its slot key, label and whether it is chosen, and the ad it holds.
package app.databinding.model

import java.io.Closeable

class TreeNode(val key: String, val label: String, val isSelected: Boolean) {
    var selected: Closeable? = null
}
