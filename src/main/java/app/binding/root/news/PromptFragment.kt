/*
 * Hosts a child page behind a loading prompt. The factory packs a tab index and a message into the
 * arguments, and setupViews reads them back, shows the prompt and asks the view model to load its
 * name. An observer on a shared ready flag requests initialisation with the view model's cached
 * name while the flag is false. Once it is true, the observer hides the prompt and swaps in the
 * child fragment for the stored tab.
 */
package app.binding.root.news

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.ui.loading.base.binding.BaseBindingFragment
import app.background.io.FragmentSwitcher as NoOpIntListener
import app.ads.nativeui.DpSdkInitializer.adInitListener as ResultCallback
import app.core.feature.main.databinding.SheetBinding
import com.x.t.NativeStrings

class PromptFragment : BaseBindingFragment<SheetBinding, NewsWidgetManager>() {

    /**
     * Starts at 0, and setupViews keeps this value when the arguments are missing or hold no int
     * under its key.
     */
    private var tabIndex = 0
    /**
     * Falls back to an empty string when the arguments are missing or hold no string under the
     * key.
     */
    private var message = ""

    companion object FragmentFactory {
        /**
         * The values travel in the arguments Bundle rather than constructor parameters, so the
         * framework can restore them when it recreates the fragment.
         */
        fun newInstance(tabIndex: Int, message: String): PromptFragment {
            val args = Bundle().apply {
                putInt(NativeStrings.decodeString(byteArrayOf(), 8), tabIndex)
                putString(NativeStrings.decodeString(byteArrayOf(), 171), message)
            }
            return PromptFragment().apply {
                arguments = args
            }
        }

        /**
         * JvmField exposes this as a plain static field to Java callers, while the other two
         * strings stay private to the companion.
         */
        @JvmField
        val titleView: String
        private val actionView: String
        private val descriptionView: String

        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            titleView = NativeStrings.decodeString(byteArrayOf(), 228)
            actionView = NativeStrings.decodeString(byteArrayOf(), 140)
            descriptionView = NativeStrings.decodeString(byteArrayOf(), 97)
        }
    }

    override fun getLayoutId(): Int = R.layout.gu9

    override fun createViewModel(): NewsWidgetManager = ViewModelProvider(this).get(NewsWidgetManager::class.java)

    override fun setupViews() {
        tabIndex =
            arguments?.getInt(Base64Decoder.decodeString(byteArrayOf(), 214), tabIndex) ?: tabIndex
        message =
            arguments?.getString(NativeStrings.decodeString(byteArrayOf(), 177), "") ?: ""
        binding.promptContainer.visibility = View.VISIBLE
        viewModel.loadName()
    }

    override fun bindListeners() {
        // Once ready, show the child page; until then, ask for initialisation with the view model's asset.
        ResultCallback.initLiveData.observe(viewLifecycleOwner) { ready: Boolean ->
            if (ready) {
                showChildFragment()
            } else {
                // This runs on each false emission, so initialisation can be requested more than
                // once while the view lifecycle owner is active.
                ResultCallback.initSdk(requireContext(), viewModel.cachedName)
            }
        }
    }

    override fun loadData() {}

    private fun showChildFragment() {
        // The prompt is hidden first so that only the child fragment placed in R.id.vjq stays
        // visible.
        binding.promptContainer.visibility = View.GONE
        val fragment = viewModel.createFragment(tabIndex)
        NoOpIntListener.switchFragment(childFragmentManager, fragment, R.id.vjq)
    }
}
