package app.data

import app.ad.cpu.CpuAdManager
import app.log.core.TextPair
import app.media.model.TaggedValue

/** The news tabs of a page type, as the content feed repository (CpuAdManager) lists them. */
class TabsRepository {
    suspend fun loadTabs(position: Int): TaggedValue<List<TextPair>?> {
        val result = CpuAdManager.getInstance().listItems(position)
        return TaggedValue(result.tag, result.label, result.payload)
    }
}
