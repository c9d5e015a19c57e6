/*
 * Row data: an icon resource, texts, a right-icon flag and a click action.
 */
package app.eg1.mine.model

data class MineEntity(
    var icon: Int = 0,
    var title: String = "",
    var des: String = "",
    var hasRightIcon: Boolean = false,
    var rightDes: String = "",
    var action: () -> Unit = {}
)
