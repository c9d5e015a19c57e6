package app.core.constants.ads.cooldown

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A placement marked used cools down for three minutes. */
class ReadyIdsSourceTest {
    @Test
    fun usedPlacementCoolsDown() {
        val source = ReadyIdsSource()
        assertTrue(source.containsId(10))
        assertFalse(source.isCoolingDown(10))
        source.markUsed(10)
        assertTrue(source.isCoolingDown(10))
    }
}
