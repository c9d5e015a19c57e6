/*
 * Holds one address record whose properties each carry an annotation naming a key, and derives a
 * single place name from it. Most parts are typed Any?, so a value of any type fits, and
 * cityOrProvince uses city or province only when it is a String.
 */
package app.geo.address

import III1IiII1lIiI.IiLiIlI.ILliIliI11I.il1Ll1IlLIl1I.ILILI1LlLIL1L

/**
 * Only adcode is non-nullable, so every other part may be null.
 */
data class AdError2(
    @ILILI1LlLIL1L("adcode") val adcode: String,
    @ILILI1LlLIL1L("building") val building: AdData?,
    @ILILI1LlLIL1L("businessAreas") val businessAreas: List<Any?>?,
    @ILILI1LlLIL1L("city") val city: Any?,
    @ILILI1LlLIL1L("citycode") val citycode: Any?,
    @ILILI1LlLIL1L("country") val country: Any?,
    @ILILI1LlLIL1L("district") val district: Any?,
    @ILILI1LlLIL1L("neighborhood") val neighborhood: Any?,
    @ILILI1LlLIL1L("province") val province: Any?,
    @ILILI1LlLIL1L("streetNumber") val streetNumber: Any?,
    @ILILI1LlLIL1L("towncode") val towncode: Any?,
    @ILILI1LlLIL1L("township") val township: Any?
) {
    // City if it is a string, else province if it is a string, else empty
    val cityOrProvince: String
        get() = (city as? String) ?: (province as? String) ?: ""
}
