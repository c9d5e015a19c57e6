// A placement's pending check that the ad event log hands the task registry on a click: kept until its condition holds.
package app.lifecycle.session

import app.net.config.card.ServiceSessionHolder.Condition
import app.net.config.card.ServiceSessionHolder.Descriptor
import app.net.config.card.ServiceSessionHolder.ScopedSetting

class SessionHolder(placement: String, descriptor: Descriptor) : ScopedSetting(descriptor, placement) {
    var timeoutMillis: Long = 0

    @JvmName("holdUntil")
    fun setCondition(condition: Condition) {
        this.condition = condition
    }
}
