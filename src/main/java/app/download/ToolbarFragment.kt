package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.framework.core.android.kit.app.AppContext
import app.framework.core.android.kit.ui.BaseFragment
import app.framework.core.android.kit.ui.service.awakenPending
import app.ui.layout2.ToolbarLayoutBinding
import com.x.t.NativeStrings
import kotlin.jvm.JvmField

class ToolbarFragment : BaseFragment<ToolbarLayoutBinding>() {
    @JvmField
    var title: String? = ""
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ToolbarLayoutBinding {
        return ToolbarLayoutBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val navigator = awakenPending(AppContext.NavParams.loginRequired, NativeStrings.decodeString(byteArrayOf(), 174)) as NavigationContract.ActivityNavigator? ?: return
        navigator.attach(this)
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener { view ->
            val activity = activity
            activity?.finish()
        }
    }
}
