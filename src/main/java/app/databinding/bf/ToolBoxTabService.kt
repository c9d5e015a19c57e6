package app.databinding.bf

import android.tkhctsio.lrctspower.R
import app.common.model.Item
import app.fragment.AppHolder
import com.didi.drouter.annotation.Service

@Service(function = [Item::class])
class ToolBoxTabService : Item {
    override fun getName(): String {
        return AppHolder.app.resources.getString(R.string.t9u)
    }

    override fun getType(): Int {
        return 11001
    }

    override fun getTitle(): String {
        // Same string as the @Router path on HomeFragment; change both together.
        return "/tool_box/tab/home"
    }

    override fun getLength(): Int {
        return R.drawable.shg
    }

    override fun getIndex(): Int {
        return R.drawable.s_h
    }
}
