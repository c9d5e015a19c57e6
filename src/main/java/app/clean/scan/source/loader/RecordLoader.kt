/*
 * Queries MediaFileStore with its own argument and builds one MenuEntry from the result. It
 * follows the same steps as IndexedLoader, but uses a different query argument, different labels
 * and a different key. Each record becomes a TransferTask whose owner is the record itself. The
 * deletedTime values are summed into the entry's timestamp, and the entry is passed to the
 * consumer synchronously.
 */
package app.clean.scan.source.loader

import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.media.model.CardStyle
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.media.store.MediaFileStore
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

class RecordLoader() : Subscribable() {

    override fun subscribe(consumer: Consumer<MenuEntry>) : Boolean {

        var byte = 0.toLong()

        val entry = MenuEntry(
            2,
            Base64Decoder.decodeString(byteArrayOf(), 21),
            Base64Decoder.decodeString(byteArrayOf(), 174),
            null,0,
            CardStyle(Base64Decoder.decodeString(byteArrayOf(), 156),
                Base64Decoder.decodeString(byteArrayOf(), 3)))

        val fileStore = MediaFileStore()

        // When the query returns null, the loop is skipped and an entry with empty options and a
        // timestamp of 0 is still delivered.
        val deletedFileList = fileStore.queryByArgument(
                    AppContextHolder.getContext(),
                    NativeStrings.decodeString(byteArrayOf(), 95),
                    1,
                    Int.MAX_VALUE
        )

        var options = mutableListOf<TransferTask>()

        deletedFileList?.let {
            for (element in it) {
                // A null fileSize falls back to 0 and a null fileName falls back to an empty
                // string.
                options.add(
                    TransferTask(
                        priority = 0,
                        segment = 1,
                        sourceUrl = Base64Decoder.decodeString(byteArrayOf(), 206),
                        fileName = NativeStrings.decodeString(byteArrayOf(), 49),
                        startOffset = element.fileSize?:0,
                        totalBytes = element.deletedTime,
                        mimeType = element.fileName?:"",
                        owner = element
                    )
                )
                // Example: deletedTime values of 5, 7 and 8 give a timestamp of 20.
                byte += element.deletedTime
            }
        }

        entry.options = options
        entry.timestamp = byte
        consumer.accept(entry)
        return true
    }

    override fun getKey(): String {
        return Base64Decoder.decodeString(byteArrayOf(), 190)
    }

    /**
     * Nothing to cancel, since subscribe completes before returning.
     */
    override fun unsubscribe() { }

    /**
     * Always returns true and ignores the given item.
     */
    override fun offer(item : MenuEntry)  : Boolean {
        return true
    }

}
