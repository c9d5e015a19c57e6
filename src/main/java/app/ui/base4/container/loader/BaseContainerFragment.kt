/*
 * Hosts a child fragment that an activity-scoped loader view model fetches by tag. Once the view
 * exists, loadContent logs the tag, shows the container and requests the fragment. The callback
 * hands the result to showFragment, which either swaps the fragment into fragmentFrame and hides
 * the container, or keeps the container showing with the result's label. Subclasses supply the tag
 * and may turn on the top bar.
 */
package app.ui.base4.container.loader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.core.BaseFragment
import app.databinding2.layout.ContainerFragmentBinding
import app.media.model.TaggedValue
import app.util.AppLogger
import app.util.FragmentNavigator
import com.x.t.NativeStrings

abstract class BaseContainerFragment : BaseFragment<ContainerFragmentBinding>() {
    /**
     * Scoped to the activity, so fragments under one activity share an instance. Lazy, so
     * requireActivity runs only on first use, after attachment.
     */
    private val viewModel: FragmentLoaderViewModel by lazy {
        ViewModelProvider(requireActivity())[FragmentLoaderViewModel::class.java]
    }

    companion object {
        @JvmField
        val constantValue = Base64Decoder.decodeString(byteArrayOf(), 236)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContainerFragmentBinding{
        // The top bar's visibility is read once, each time the view is inflated.
        return ContainerFragmentBinding.inflate(inflater, container, false)
            .apply { topBar.visibility = if (isTopBarVisible()) View.VISIBLE else View.GONE }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        loadContent()
    }

    open fun isTopBarVisible(): Boolean = false

    abstract fun getContentTag(): String

    private fun showContainer() {
        binding.containerRoot.visibility = View.VISIBLE
    }

    private fun hideContainer() {
        binding.containerRoot.visibility = View.GONE
    }

    // Shows the loaded fragment, or the message text when no fragment was returned
    private fun showFragment(result: TaggedValue<Fragment>){
        val fragment = result.payload
        if (fragment != null) {
            hideContainer()
            FragmentNavigator.instance.replaceFragment(
                childFragmentManager,
                fragment,
                binding.fragmentFrame.id
            )
        } else {
            showContainer()
            binding.emptyView.visibility = View.GONE
            // A null label shows an empty message instead of "null".
            binding.messageView.text = result.label ?: ""
        }
    }

    private fun loadContent() {
        AppLogger.instance.logWarning(Base64Decoder.decodeString(byteArrayOf(), 72), NativeStrings.decodeString(byteArrayOf(), 90) + getContentTag())
        // The container stays visible while loading, until showFragment receives a fragment.
        showContainer()
        viewModel.loadFragment(requireActivity(), getContentTag()) { result ->
            showFragment(result)
        }
    }
}
