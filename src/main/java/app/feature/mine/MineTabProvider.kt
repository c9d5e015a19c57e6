/*
 * Registers an Item through the @Service annotation, with fixed type and title values, a name
 * looked up in string resources on each read, and two drawable resource ids.
 */
package app.feature.mine

import android.tkhctsio.lrctspower.R
import app.fragment.AppInject
import app.common.model.Item
import com.didi.drouter.annotation.Service

@Service(function = [Item::class])
class MineTabProvider : Item {

    override val type: Int
        get() = 10086

    override val name: String
        get() = AppInject.app.resources.getString(R.string.xhn)

    override val index: Int
        get() = R.drawable.xzg

    override val length: Int
        get() = R.drawable.p60

    override val title: String
        get() = "/mine/tab"
}
