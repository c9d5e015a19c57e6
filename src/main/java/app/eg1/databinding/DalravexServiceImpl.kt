/*
 * Exposes an Identifiable with a fixed id whose label equals DalravexActivity's router path.
 */
package app.eg1.databinding

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class DalravexServiceImpl : Identifiable {
    override fun getId(): Any = "010010001"
    override fun getLabel(): String = "/common/cp/dalravex_1"
}
