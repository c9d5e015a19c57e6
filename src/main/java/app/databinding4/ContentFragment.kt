/*
 * Registers with DRouter as an Identifiable service that returns a fixed id and label.
 */
package app.databinding4

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class ContentFragment : Identifiable {

    override fun getId(): Any {
        return "006003001"
    }

    override fun getLabel(): String {
        return "/bigFont/cp/funs_1"
    }
}
