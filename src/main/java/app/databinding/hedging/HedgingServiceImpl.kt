/*
 * Registers through DRouter as an Identifiable service, with a fixed id and the hedging page's
 * route as its label.
 */
package app.databinding.hedging

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class HedgingServiceImpl : Identifiable {
    override fun getId(): Any {
        return "010007001"
    }

    override fun getLabel(): String {
        return "/common/cp/hedging_1"
    }
}
