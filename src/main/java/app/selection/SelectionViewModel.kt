/*
 * Holds the current selection of recycled items in a LiveData list. Every change copies the list,
 * edits the copy and assigns it back, so observers always receive a new list instance rather than
 * a changed one. One shared instance is created lazily through the companion object.
 * dispatchUpdate hands a task to a new serial executor.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.data.model.RecycledItem
import app.selection.task.AdOpenType

class SelectionViewModel {
    val selectedItems = MutableLiveData<List<RecycledItem>>()

    /**
     * Adds the item if it is absent and removes it otherwise, matching by equals. For example, [A,
     * B] toggled with B becomes [A], and toggled with C becomes [A, B, C]. A null current value
     * counts as empty.
     */
    fun toggleItem(recycledItem: RecycledItem) {
        val list: MutableList<RecycledItem> = ArrayList()
        selectedItems.value?.let { list.addAll(it) }

        if (!list.contains(recycledItem)) {
            list.add(recycledItem)
        } else {
            list.remove(recycledItem)
        }

        selectedItems.value = list
    }

    fun removeItem(recycledItem: RecycledItem) {
        val list: MutableList<RecycledItem> = ArrayList()
        selectedItems.value?.let { list.addAll(it) }

        if (list.contains(recycledItem)) {
            list.remove(recycledItem)
        }

        selectedItems.value = list
    }

    // Método para selecionar/desselecionar múltiplos itens
    fun updateSelection(list: MutableList<RecycledItem>, value: Boolean) {
        // When value is true, every given item is removed. Otherwise, items not yet selected are
        // appended in order, so this branch never adds a duplicate.
        val list2: MutableList<RecycledItem> = ArrayList()
        selectedItems.value?.let { list2.addAll(it) }

        if (value) { // Desseleciona todos os itens na lista
            list2.removeAll(list)
        } else { // Seleciona todos os itens na lista
            for (item in list) {
                if (!list2.contains(item)) {
                    list2.add(item)
                }
            }
        }

        selectedItems.value = list2
    }

    fun clearSelection() {
        selectedItems.value = ArrayList()
    }

    /**
     * A new executor is created for each call and starts with an empty queue, so the task runs at
     * once on the calling thread.
     */
    fun dispatchUpdate() {
        SerialExecutor.create().execute(AdOpenType().createTask())
    }

    companion object {
        /**
         * Built on the first read of instance, with LazyThreadSafetyMode.NONE, which does no
         * locking.
         */
        private val instanceLazy: Lazy<SelectionViewModel> =
            lazy(LazyThreadSafetyMode.NONE) { SelectionViewModel() }

        @JvmField
        val tag: String = Base64Decoder.decodeString(ByteArray(0), 63)

        val instance: SelectionViewModel
            get() = instanceLazy.value
    }
}
