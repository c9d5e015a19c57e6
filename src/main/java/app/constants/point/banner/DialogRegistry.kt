// The clean item pages by type id, for pages that look up another item.
package app.constants.point.banner

class DialogRegistry {
    private val dialogs = LinkedHashMap<Int, FragmentDialogBase>()

    fun getDialogs(): Map<Int, FragmentDialogBase> = dialogs

    fun getFilterMode(): DialogMode = DialogMode.DEFAULT

    fun register(dialog: FragmentDialogBase) {
        dialogs[dialog.getConfig().type] = dialog
    }

    fun find(id: Int): FragmentDialogBase? = dialogs[id]

    fun all(): Map<Int, FragmentDialogBase> = dialogs

    companion object {
        val instance = DialogRegistry()
    }
}
