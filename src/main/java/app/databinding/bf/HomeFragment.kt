/*
 * Drives a tool box tab screen from a torch controller and four clickable views. In onViewReady,
 * the controller's torchState is observed against the view lifecycle, so the switch icon follows
 * the state only while the view exists. In initData, the switch calls turnOn, and the other three
 * views each navigate by a component key. Navigation looks up a component by key, then hands its
 * label to ResultCallback.navigate.
 */
package app.databinding.bf

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.component.manager.ComponentManager
import app.databinding.bf.binding.HomeBinding
import app.router.callback.ResultCallback
import app.torch.lifecycle.TorchController
import app.torch.viewmodel2.BaseViewModel
import app.bigfont.common.ui.BaseBindingFragment
import com.didi.drouter.annotation.Router

@Router(path = "/tool_box/tab/home")
class HomeFragment : BaseBindingFragment(R.layout.cs9) {
    /**
     * Built on first use, then shared by the state observer and the switch click handler, so both
     * act on one controller.
     */
    private val vmLazy by lazy { TorchController(this) }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this).get<HomeViewModel>(HomeViewModel::class.java)

    override fun onViewReady() {
        vmLazy.torchState.observe(viewLifecycleOwner, FunctionObserver { value ->
            val flag = value as Boolean
            // A true value shows hbk and a false value shows mgm; a value that is not a Boolean
            // fails the cast above.
            val resId = if (flag) R.drawable.hbk else R.drawable.mgm
            (binding as HomeBinding).switch1.setImageResource(resId)
        })
    }

    override fun initView() = Unit

    override fun initData() {
        val i = this.binding as HomeBinding

        ResultCallback.setClick(i.zoom) { route("006001001") }
        ResultCallback.setClick(i.switch1) { vmLazy.turnOn() }
        ResultCallback.setClick(i.pic) { route("006002001") }
        ResultCallback.setClick(i.funs) { route("006003001") }
    }

    // Opens the target registered for the given component key, if it has one.
    private fun route(key: String) {
        // If no component is registered for the key, the tap does nothing.
        val idFragment = ComponentManager.getComponent(key) ?: return
        idFragment.getLabel().let {
            ResultCallback.navigate(requireActivity(), it)
        }
    }
}
