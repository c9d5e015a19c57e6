package app.session.sync

import app.ad.cpu.CpuAdManager
import app.log.core.TextPair
import app.media.model.TaggedValue
import app.databinding.post.SectionBase

/** The content feed the session cache refreshes from: the content feed repository (CpuAdManager) under its key. */
object AdError2 {
    val adInitListener = Feeds()

    class Feeds {
        fun current(): Feed = Feed(CpuAdManager.getInstance())
    }

    class Feed(private val repository: CpuAdManager) {
        fun currentKey(): String = CpuAdManager.lookupKey

        suspend fun loadList(type: Int): TaggedValue<List<TextPair>> = repository.listItems(type)

        suspend fun fetchRemote(key: String, item: TextPair, position: Int): TaggedValue<SectionBase> =
            repository.updateItem(key, item, position)
    }
}
