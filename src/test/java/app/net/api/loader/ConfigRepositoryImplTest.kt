package app.net.api.loader

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config repository keeps the delay ranks it builds and gives them back from its cache. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryImplTest {
    @Test
    fun savedDelayRanksComeBackFromCache() {
        val repository = ConfigRepositoryImpl()
        runBlocking {
            assertEquals(true, repository.saveDsrCounter(repository.fetchDsrCounterAsync()))
            val ranks = repository.fetchDelayConfig().data!!.delayRank!!
            assertEquals(listOf("3600", "43200", "86400", "172800"), ranks.drop(1).map { it.delay })
        }
    }
}
