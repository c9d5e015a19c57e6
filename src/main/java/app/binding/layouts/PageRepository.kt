package app.binding.layouts

import android.content.Context
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo
import app.media.store.MediaFileStore
import app.media.store.MediaImageLoader
import app.media.store.VideoLoader
import app.media.store.VideoMediaStore
import com.x.t.NativeStrings

class PageRepository {

    private val store = MediaFileStore()

    private val cache = VideoMediaStore()

    private val fileStore = MediaImageLoader()

    private val memoryStore = VideoLoader()

    companion object {
        @JvmField
        val NAME = NativeStrings.decodeString(byteArrayOf(), 56)

        val instance: PageRepository by lazy(LazyThreadSafetyMode.NONE) { PageRepository() }
    }

    suspend fun loadAllPages(ctx: Context): MutableList<MediaEntry> {
        val pages = fileStore.queryImages(ctx)
        val videos = memoryStore.loadVideos(ctx)
        return mutableListOf<MediaEntry>().apply {
            pages?.let { addAll(it) }
            videos?.let { addAll(it) }
        }
    }

    suspend fun deletePage(ctx: Context, l: RecycledFileInfo): Int =
        when {
            l.hasRecognizedMimePrefix() -> store.deleteFile(ctx, l, null)
            l.hasOtherMimePrefix() -> cache.deleteVideo(ctx, l, null)
            else -> 0
        }

    fun queryPages(ctx: Context, query: String = "", page: Int = 1, pageSize: Int = Int.MAX_VALUE): List<RecycledFileInfo>? =
        store.queryMedia(ctx, query, page, pageSize)


    fun loadPages(ctx: Context, folderId: String): List<RecycledFileInfo>? =
        store.queryByFolder(ctx, folderId)

    suspend fun searchPages(ctx: Context, query: String = "", page: Int = 1, pageSize: Int = 24): List<RecycledFileInfo>? =
        cache.queryVideos(ctx, query, page, pageSize)
}
