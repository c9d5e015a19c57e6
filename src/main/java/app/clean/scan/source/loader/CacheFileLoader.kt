/*
 * Scans a directory under external storage for cache files and reports them as one MenuEntry to
 * the consumer. subscribe calls collectCacheFiles, which calls listDirectories; listDirectories
 * keeps only child directories whose names pass the regex in matchesPattern. In each such
 * directory, collectCacheFiles opens just the subdirectory with one fixed name and keeps files
 * that match a suffix or exact-path list. Each kept file becomes a TransferTask, and the entry's
 * timestamp holds the sum of the items' duration values. The scan runs synchronously inside
 * subscribe, and the class keeps no state between calls.
 */
package app.clean.scan.source.loader

import app.background.io.FileUtils3
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.media.model.CardStyle
import app.media.model.MediaItem
import app.media.model.MenuEntry
import app.media.model.TransferTask
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.regex.Pattern

class CacheFileLoader : Subscribable() {

    /**
     * Draws uniformly from 1 to Long.MAX_VALUE, so the id is never zero or negative; each call
     * draws independently of earlier ones.
     */
    private fun randomId(): Long {
        return (1 .. Long.MAX_VALUE).random()
    }

    /**
     * Returns null only when the root path does not exist; an unreadable or empty root, or no
     * matching names, gives an empty list instead.
     */
    private fun listDirectories(): List<String>? {
        val directories: MutableList<String> = ArrayList<String>()
        val rootPath =
            FileUtils3.getExternalStorageDir() + NativeStrings.decodeString(byteArrayOf(), 202)
        val rootDirectory = File(rootPath)
        if (!rootDirectory.exists()) {
            return null
        }
        val files = rootDirectory.listFiles()
        if (files != null) {
            for (file in files) {
                val fileName = file.name
                if (matchesPattern(fileName)) {
                    // Names that pass the regex but belong to plain files are skipped, so only
                    // directories reach collectCacheFiles.
                    if (file.exists() && file.isDirectory()) {
                        directories.add(rootPath + "/" + file.getName())
                    }
                }
            }
        }
        return directories
    }

    /**
     * Looks only one level down: files directly inside the fixed-name subdirectory are checked,
     * and nested directories within it are not descended. If listDirectories returns null, the
     * result is an empty list.
     */
    private fun collectCacheFiles(): List<MediaItem> {
        val result = mutableListOf<MediaItem>()
        val dirs = listDirectories()

        if (dirs != null) {
            for (dir in dirs) {
                val d = File(dir)
                // Directories that vanished or became unreadable since listing are skipped rather
                // than failing the whole scan.
                if (!d.exists() || !d.canRead() || !d.isDirectory) {
                    continue
                }

                val files: Array<File>? = d.listFiles()
                if (files == null) continue

                for (file in files) {
                    if (file.isDirectory && file.name == NativeStrings.decodeString(
                            byteArrayOf(),
                            206
                        )
                    ) {
                        val cacheDir = file.listFiles()
                        if (cacheDir != null) {
                            for (cacheFile in cacheDir) {
                                if (cacheFile.isFile) {
                                    // Only files with an accepted suffix or one of the known exact paths are kept
                                    if (cacheFile.absolutePath.endsWith(
                                            NativeStrings.decodeString(
                                                byteArrayOf(),
                                                200
                                            )
                                        ) || cacheFile.absolutePath.endsWith(
                                            Base64Decoder.decodeString(byteArrayOf(), 51)
                                        ) || cacheFile.absolutePath.equals(
                                            NativeStrings.decodeString(
                                                byteArrayOf(),
                                                16
                                            )
                                        ) || cacheFile.absolutePath.equals(
                                            Base64Decoder.decodeString(byteArrayOf(), 178)
                                        ) || cacheFile.absolutePath.equals(
                                            Base64Decoder.decodeString(byteArrayOf(), 52)
                                        ) || cacheFile.absolutePath.equals(
                                            NativeStrings.decodeString(
                                                byteArrayOf(),
                                                181
                                            )
                                        ) || cacheFile.absolutePath.equals(
                                            NativeStrings.decodeString(
                                                byteArrayOf(),
                                                11
                                            )
                                        )
                                    ) {
                                        // The MediaItem receives the last-modified time, the
                                        // absolute path and the byte length, in that order;
                                        // subscribe later reads id, title and duration back from
                                        // it.
                                        val mediaItem = MediaItem(
                                            cacheFile.lastModified(),
                                            cacheFile.absolutePath,
                                            cacheFile.length()
                                        )
                                        result.add(mediaItem)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Pattern.matches must match the whole file name, not a substring, and the pattern is compiled
     * again on every call.
     */
    private fun matchesPattern(fileName: String): Boolean {
        val regex = NativeStrings.decodeString(byteArrayOf(), 168)
        return Pattern.matches(regex, fileName)
    }

    /**
     * Always returns true and calls accept exactly once, even when no files are found; the entry
     * then has an empty options list and a timestamp of 0.
     */
    override fun subscribe(consumer: Consumer<MenuEntry>): Boolean {
        val entry = MenuEntry(
            3,
            Base64Decoder.decodeString(byteArrayOf(), 186),
            Base64Decoder.decodeString(byteArrayOf(), 200),
            null, 0,
            CardStyle(
                NativeStrings.decodeString(byteArrayOf(), 152),
                NativeStrings.decodeString(byteArrayOf(), 139)
            )
        )

        // Running total of the items' duration values. For example, two files with duration 100
        // and 250 give a timestamp of 350.
        var counter: Long = 0

        val files = collectCacheFiles()

        val options = mutableListOf<TransferTask>()
        for (f in files) {
            val cleanInfo = TransferTask(
                priority = 0,
                segment = 3,
                sourceUrl = NativeStrings.decodeString(byteArrayOf(), 253),
                fileName = NativeStrings.decodeString(byteArrayOf(), 136),
                startOffset = f.id,
                totalBytes = f.duration,
                mimeType = f.title,
                owner
                    = RecycledFileInfo(
                recordId = randomId(),
                fileName = f.title,
                originalPath = NativeStrings.decodeString(byteArrayOf(), 218),
            )
            )
            options.add(cleanInfo)

            counter += f.duration
        }

        // Both fields are set only after the loop, so the consumer receives the finished totals
        // and the full list together.
        entry.timestamp = counter
        entry.options = options

        consumer.accept(entry)
        return true
    }

    /**
     * Declared nullable, but this body always returns the decoded string.
     */
    override fun getKey(): String? {
        return NativeStrings.decodeString(byteArrayOf(), 159)
    }

    /**
     * There is no work in progress to cancel, because subscribe finishes before returning.
     */
    override fun unsubscribe() {
    }

    /**
     * Accepts nothing and stores nothing, yet always reports success.
     */
    override fun offer(item: MenuEntry): Boolean {
        return true
    }
}
