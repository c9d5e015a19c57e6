/*
 * Presents a prompt that embeds a fragment from the ad view cache, shows an option view only when
 * a boolean argument is true, and finishes the host activity from its close or open button. The
 * open path first sends an event, then hands an Intent carrying a decoded URI to the host's
 * configProvider.
 */
package app.ui.exit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.Transmitter
import app.callback2.FeatureHost
import app.codec.Base64Decoder
import app.content.loader.AdData
import app.core.AppContextHolder
import app.core.BaseFragment
import app.events.EventLogger
import app.flags.provider.items.BaseBindingFragment
import app.strings.StringDecoder
import com.x.t.NativeStrings

class LinkPromptFragment : BaseFragment<BaseBindingFragment>() {
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): BaseBindingFragment {
        return BaseBindingFragment.inflate(inflater, container, false)
    }

    override fun onShown() {
        super.onShown()
        // Logs an event through discardEvent each time the fragment is shown, after the base
        // class's own handling.
        EventLogger.instance.discardEvent(NativeStrings.decodeString(byteArrayOf(), 48))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragment = AdData.viewCache.current()
            .getFragment(0, StringDecoder.decode(byteArrayOf(), 172))
        // getFragment may return null, and then nothing is placed in the R.id.job container;
        // commitAllowingStateLoss lets the add go ahead even after state has been saved.
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.job, fragment, StringDecoder.decode(byteArrayOf(), 150))
                .commitAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener(View.OnClickListener { view: View? -> finishHost(view) })
        // A missing bundle or key counts as false, so the option view is GONE and takes no space.
        binding.optionView.setVisibility(
            if (arguments
                    ?.getBoolean(
                        NativeStrings.decodeString(byteArrayOf(), 207),
                        false
                    ) == true
            ) View.VISIBLE else View.GONE
        )
        binding.openButton.setOnClickListener(View.OnClickListener { view: View? -> openLink(view) })
    }

    private fun openLink(view: View?) {
        val starter =
            AppContextHolder.app.getInstance().getBaseApp()
        // The button acts only when the base app is a FeatureHost; otherwise the click does
        // nothing and the activity stays open.
        if (starter is FeatureHost) {
            Transmitter.send2(Base64Decoder.openLinkEvent())
            val intent = Intent()
            intent.setData(Uri.parse(NativeStrings.decodeString(byteArrayOf(), 73)))
            val startIntent = starter.configProvider
            val activity = requireContext()
            // The intent is passed to onHandleError along with this fragment's context instead of
            // being started here, and the activity is finished afterwards.
            startIntent.onHandleError(activity, intent)
            requireActivity().finish()
        }
    }

    private fun finishHost(view: View?) {
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val tag = Base64Decoder.promptTag()

        private val reservedString = StringDecoder.decode(byteArrayOf(), 105)

        fun tag(): String {
            return tag
        }

        /**
         * Creates the fragment.
         *
         * @param ignored whether the option view is shown
         * @return the instance
         */
        @JvmStatic
        fun newInstance(ignored: Boolean): LinkPromptFragment {
            // Keeping the flag in arguments lets it survive when the system recreates the
            // fragment.
            val args = Bundle()
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 65), ignored)
            val fragment = LinkPromptFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
