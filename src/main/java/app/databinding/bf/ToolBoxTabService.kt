/*
 * Registers the tool box tab as an Item service, with a localized name, the fixed type 11001, its
 * route path as the title, and two drawable ids.
 */
package app.databinding.bf

import android.tkhctsio.lrctspower.R
import app.common.model.Item
import app.fragment.AppHolder
import com.didi.drouter.annotation.Service

@Service(function = [Item::class])
class ToolBoxTabService : Item {
    override val name: String get() {
        return AppHolder.app.resources.getString(R.string.t9u)
    }

    override val type: Int get() {
        return 11001
    }

    override val title: String get() {
        // Same path as the @Router path on HomeFragment.
        return "/tool_box/tab/home"
    }

    override val length: Int get() {
        return R.drawable.shg
    }

    override val index: Int get() {
        return R.drawable.s_h
    }
}
