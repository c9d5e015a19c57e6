package app.eg1.databinding

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class DalravexServiceImpl : Identifiable {
    override val id: Any
        get() = "010010001"
    override val label: String
        get() = "/common/cp/dalravex_1"
}
