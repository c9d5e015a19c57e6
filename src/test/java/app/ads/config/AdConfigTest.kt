package app.ads.config

import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    /** selectCreative finds the slot's creative in a later group when the first group does not hold it. */
    @Test
    fun selectsCreativeFromALaterGroup() {
        val config = AdConfig()
        val slot = AdConfig.Slot().apply { parse(JSONObject(mapOf("" to "splash"))) }
        val rule = AdConfig.Rule().apply { parse(JSONObject(mapOf("" to "splash"))); slots.add("banner") }
        val other = AdConfig.Group().apply { creatives.add(AdConfig.Creative().apply { parse(JSONObject(mapOf("" to "feed"))) }) }
        val creative = AdConfig.Creative().apply { parse(JSONObject(mapOf("" to "banner"))) }
        config.groups += other
        config.groups += AdConfig.Group().apply { creatives.add(creative) }
        config.slots += slot
        config.rules += rule

        assertSame(creative, config.selectCreative("splash"))
    }
}
