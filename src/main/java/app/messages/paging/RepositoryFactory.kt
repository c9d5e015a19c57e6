package app.messages.paging

import app.ad.cpu.CpuAdManager
import app.log.core.TextPair

/** Makes a message list's pager over the content feed; each list (a channel's tab) gets its own. */
object RepositoryFactory {
    fun createRepository(entry: TextPair?): MessageListViewModel = MessageListViewModel(CpuAdManager())
}

fun repositoryFactory(): RepositoryFactory = RepositoryFactory
