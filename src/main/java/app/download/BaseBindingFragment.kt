/*
 * Hosts a routed child screen under a toolbar. When the activity is created, it reads three string
 * arguments, shows the first as the toolbar title and makes the navigation icon finish the hosting
 * activity. It then asks the router for a destination, passing the other two strings, and adds the
 * result as a child fragment inside the container view. Views found by id are cached in a map,
 * which is emptied when the view is destroyed.
 */
package app.download

import app.codec.Base64Decoder
import app.core.BaseFragment
import app.core.BaseViewActivity
import app.core.CachedViewFragment
import app.router.NavigatorProvider
import app.ui.layout2.ContainerBinding
import com.x.t.NativeStrings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmField

class BaseBindingFragment : BaseFragment<ContainerBinding>() {

    @JvmField
    var awakenPending = ""

    @JvmField
    var LinkPromptFragment = ""

    @JvmField
    var titleView = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContainerBinding {
        return ContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var id = Base64Decoder.decodeString(
            byteArrayOf(),
            190
        )
        // When the fragment has no arguments, the safe call gives null, and toString turns that
        // into the text "null" rather than an empty string.
        awakenPending = arguments?.getString(id, "").toString()
        id = Base64Decoder.decodeString(
            byteArrayOf(),
            153
        )
        LinkPromptFragment = arguments?.getString(id, "").toString()
        id = Base64Decoder.decodeString(
            byteArrayOf(),
            214
        )
        titleView = arguments?.getString(id, "").toString()
        binding.AdError2.setTitle(awakenPending)
        // Because of the safe cast, a tap does nothing if the host is not a BaseViewActivity.
        binding.AdError2.setNavigationOnClickListener { (activity as? BaseViewActivity)?.finishActivity() }
        val navigator = NavigatorProvider.getInstance()
            .build(
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    149
                )
            ).withString(NativeStrings.decodeString(byteArrayOf(), 11), LinkPromptFragment)
            .withString(
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    101
                ), titleView
            ).navigation()
        // A null routing result stops setup here with an exception, so no child is added.
        if (navigator == null) {
            throw NullPointerException(
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    119
                )
            )
        }
        // Any non-null result that is not a CachedViewFragment throws ClassCastException at this
        // cast.
        val tag = navigator as CachedViewFragment
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            binding.AdOpenType.id, tag, Base64Decoder.decodeString(
                byteArrayOf(),
                159
            )
        )
        // commit only schedules the transaction, so the child is not yet attached when this method
        // returns.
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache drops references to the destroyed views, so the next view gets fresh
        // lookups.
        clearViews()
    }

    /**
     * Maps view ids to views found in the current root view.
     */
    @JvmField
    var actionView: MutableMap<Int, View> = mutableMapOf()

    override fun clearViews() {
        actionView.clear()
    }

    // Looks a view up by id in the fragment's root view, caching every hit.
    override fun findCachedView(i: Int): View? {
        var view = actionView[i]
        if (view == null) {
            val view2 = this.view
            if (view2 != null) {
                view = view2.findViewById<View>(i)
                if (view != null) {
                    actionView[i] = view
                    return view
                }
            }
            // A miss is not cached, so later calls retry the lookup.
            view = null
        }
        return view
    }
}
