/*
 * Holds an ad position and open type, plus mutable state and callback.
 */
package app.autosize.app.net.config.ad.data

import app.autosize.app.model.Callback

data class AdData(
    val position: Int,
    val openType: AdOpenType
) {
    var state: Int = 0
    var callback: Callback<Boolean>? = null
}
