/*
 * Shows a full-width dialog pinned to the top of the screen, with a toolbar over a child fragment
 * chosen from its arguments. createBinding must run before onActivityCreated, because binding is
 * lateinit and is read there. onActivityCreated copies three string arguments into title, key and
 * extra. It then sets the toolbar title and close action, and adds the fragment returned by
 * NavigationHelper.getService into the binding's container. Dismissing the dialog calls
 * setItem(1).
 */
package app.ui.toolbardialog

import android.content.DialogInterface
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.databinding2.app.BaseBindingFragment
import app.util.WindowUtils
import app.ui.base5.AdData
import app.download.NavigationHelper
import app.codec.Base64Decoder
import com.x.t.NativeStrings

open class ToolbarDialogFragment : AdData() {

    private lateinit var binding: BaseBindingFragment

    @JvmField
    var title: String = ""

    @JvmField
    var key: String = ""

    @JvmField
    var extra: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The root is not attached to container here, since the dialog attaches the returned view
        // itself.
        binding = BaseBindingFragment.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    /**
     * The !! throws if the white colour resource cannot be resolved.
     */
    override val backgroundDrawable get() = ResourcesCompat.getDrawable(
        resources,
        android.R.color.white,
        null
    )!!

    override fun getWindowGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getTheme() = R.style.h1x
    override val dialogWidth get() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getFallbackHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { WindowUtils.setupWindow(it) }
        // The argument keys come from NativeStrings.decode, so they must match the keys the caller
        // used when building the arguments.
        title = arguments?.getString(
            NativeStrings.decode(byteArrayOf(), 193),
            ""
        )
            .toString()
        key = arguments?.getString(NativeStrings.decode(byteArrayOf(), 102), "").toString()
        extra = arguments?.getString(NativeStrings.decode(byteArrayOf(), 4), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // title is passed as the group, so the toolbar title also selects the hosted content.
        val navParams = NavigationHelper.NavParams(key = key, group = title, extra = extra)
        val frag = NavigationHelper.getService(requireContext(), navParams)
        // The child fragment is added with a tag so it can be looked up later in
        // childFragmentManager.
        childFragmentManager.beginTransaction()
            .add(binding.container.id, frag, Base64Decoder.decode(byteArrayOf(), 27))
            .commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setItem(1)
    }

    companion object {

        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 34)

        @JvmStatic
        fun create() = ToolbarDialogFragment()

    }
}
