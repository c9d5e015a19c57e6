/*
 * Hosts an ad-loading screen that finishes its activity when the load reports a close or an error.
 * Callers create it through newInstance, which sets the title and result callback. onViewCreated
 * passes that title to AdManager, and each reported status goes to the callback before it is acted
 * on. The close button and the CLOSE, ERROR and ERROR_EVENT statuses end in finishHost; every
 * other status leaves the screen open.
 */
package app.fragment.mode.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.cache.StoreKeys
import app.core.ActivityHandle
import app.core.BaseFragment
import app.core.BaseViewActivity
import app.flags.provider.binding.ScreenBinding
import app.media.model.AdLogger
import app.net.ads.options.LoadOptions
import app.net.config.AdManager
import app.ui.loading.net.config.anchor.forViewGroup
import app.net.config.card.Resource
import app.net.config.resource.ResultAction
import app.strings.StringDecoder
import com.x.t.NativeStrings

class ResultPickerFragment : BaseFragment<ScreenBinding>() {
    private var title = ""
    /**
     * By default the callback discards the action, so an instance created without newInstance
     * still has a callback to call.
     */
    private var resultCallback = AdLogger.ResultCallback<ResultAction> { ignoreResult(it) }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ScreenBinding = ScreenBinding
        .inflate(inflater, group, false)
        .also { binding -> binding.closeView.setOnClickListener { onCloseClick(it) } }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The load is tied to viewLifecycleOwner and renders into the binding's frame; its results
        // arrive in handleResult.
        AdManager.Companion.getInstance().loadAdInternal(
            title,
            forViewGroup(binding.frame),
            viewLifecycleOwner,
            LoadOptions(),
            callback = { item -> handleResult(item) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses the BaseViewActivity's own finishActivity when the host is one. Otherwise it falls back
     * to finish, which does nothing if the fragment has no activity.
     */
    private fun finishHost() {
        val baseViewActivity: ActivityHandle? = activity as? BaseViewActivity
        baseViewActivity?.finishActivity()
        if (baseViewActivity == null) {
            activity?.finish()
        }
    }

    private fun handleResult(item: Resource<*>) {
        StoreKeys.openStore().log(
            NativeStrings.decodeString(
                byteArrayOf(),
                247
            ) + item
        )
        // The callback sees every status, including those the when below ignores.
        resultCallback.accept(item.status)
        when (item.status) {
            ResultAction.CLOSE -> {
                finishHost()
            }

            ResultAction.ERROR -> {
                finishHost()
            }

            ResultAction.SKIP -> {
            }

            ResultAction.LOADED -> {
            }

            ResultAction.HIDDEN -> {
            }

            ResultAction.ERROR_EVENT -> finishHost()

            ResultAction.SHOWED -> {
            }

            else -> {
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Reports CLOSE to the callback, just as a load result would, before finishing.
        resultCallback.accept(ResultAction.CLOSE)
        finishHost()
    }

    companion object {
        val TAG: String = StringDecoder.decodeString563()

        @JvmStatic
        fun newInstance(title: String, callback: AdLogger.ResultCallback<ResultAction>): ResultPickerFragment {
            val bundle = Bundle()
            val fragment = ResultPickerFragment()
            fragment.arguments = bundle
            fragment.title = title
            fragment.resultCallback = callback
            return fragment
        }

        /**
         * Has the shape of AdLogger.ResultCallback so it can serve as the default callback; it
         * does nothing with the action.
         */
        private fun ignoreResult(action: ResultAction) {
        }
    }
}
