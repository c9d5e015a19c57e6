/*
 * Reads records from MediaFileStore through one query and reports them to the consumer as a single
 * MenuEntry. Each record becomes a TransferTask that keeps the record itself as owner. The entry's
 * timestamp is the sum of every record's deletedTime. Everything happens synchronously inside
 * subscribe.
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

class IndexedLoader : Subscribable() {

    override fun subscribe(consumer: Consumer<MenuEntry>) : Boolean {

        var byte = 0.toLong()

        val entry = MenuEntry(
            2,
            NativeStrings.decodeString(byteArrayOf(), 231),
            Base64Decoder.decodeString(byteArrayOf(), 239),null,0,
            CardStyle(NativeStrings.decodeString(byteArrayOf(), 104),
                NativeStrings.decodeString(byteArrayOf(), 161)))

        val fileStore = MediaFileStore()

        // A null result skips the loop, so the consumer still gets an entry with empty options and
        // a timestamp of 0.
        val indexedFileList = fileStore.queryByArgument(
                    AppContextHolder.getContext(),
                    NativeStrings.decodeString(byteArrayOf(), 213),
                    1,
                    Int.MAX_VALUE
        )

        var options = mutableListOf<TransferTask>()

        indexedFileList?.let {
            for (element in it) {
                // Missing values fall back: a null fileSize becomes 0 and a null fileName becomes
                // an empty string, so the task fields are never null.
                options.add(
                    TransferTask(
                        priority = 0,
                        segment = 1,
                        sourceUrl = Base64Decoder.decodeString(byteArrayOf(), 183),
                        fileName = NativeStrings.decodeString(byteArrayOf(), 118),
                        startOffset = element.fileSize?:0,
                        totalBytes = element.deletedTime,
                        mimeType = element.fileName?:"",
                        owner = element
                    )
                )
                // Example: records with deletedTime 10 and 30 give a timestamp of 40.
                byte += element.deletedTime
            }
        }
        entry.options = options
        entry.timestamp = byte
        consumer.accept(entry)
        return true
    }

    override fun getKey(): String {
        return NativeStrings.decodeString(byteArrayOf(), 208)
    }

    /**
     * Nothing to cancel, since subscribe completes before returning.
     */
    override fun unsubscribe() { }

    /**
     * Always reports success without storing the entry.
     */
    override fun offer(entry : MenuEntry) : Boolean {
        return true
    }

}
