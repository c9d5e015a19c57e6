/*
 * Shows a toolbar whose title and back action are set up once the host activity exists. It first
 * pulls pending navigation parameters for the current page. Those parameters are copied into the
 * fragment, then the title is applied and a navigation click listener is installed.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.BaseFragment
import app.core.context.PageContext
import app.nav.fragment.FragmentNavKt
import app.ui.layout2.ToolbarLayoutBinding
import com.x.t.NativeStrings
import kotlin.jvm.JvmField

class ToolbarFragment : BaseFragment<ToolbarLayoutBinding>() {
    /**
     * Title shown on the toolbar; it starts empty and can be filled by the navigation parameters
     * before it is applied.
     */
    @JvmField
    var title: String? = ""
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ToolbarLayoutBinding {
        return ToolbarLayoutBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // If nothing pending is found, or it is not a NavParams, the method returns early, leaving
        // the toolbar with no title and no navigation listener.
        val navigator = FragmentNavKt.awakenPending(PageContext.current(), NativeStrings.decodeString(byteArrayOf(), 174)) as ActivityNavigator.NavParams? ?: return
        // This runs before setTitle, so anything it copies into this fragment, such as title, is
        // in place when the toolbar reads it.
        navigator.copyGroupTo(this)
        binding.toolbar.setTitle(title)
        binding.toolbar.setNavigationOnClickListener { view ->
            val activity = activity
            // Activity is null once the fragment is detached, in which case the click does
            // nothing.
            activity?.finish()
        }
    }
}
