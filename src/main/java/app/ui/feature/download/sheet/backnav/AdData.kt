/*
 * Shows a themed sheet dialog whose toolbar title comes from the activity's shared view model, and
 * hosts a loading page and a content page in two containers of its own binding. Creating the
 * binding sets up the toolbar, then the child pages, then the loading page's result listener. Back
 * navigation logs an event, routes through NavigatorProvider and finishes the host activity.
 */
package app.ui.feature.download.sheet.backnav

import android.toolkit.power.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.ui.dialog.BaseBindingFragment
import app.codec.text.strings.bytes.ByteCodecs
import com.alibaba.android.arouter.launcher.ARouter as NavigatorProvider
import app.ui.feature.analytics.FirebaseAnalyticsHelper
import app.ui.feature.binding.SheetBinding2
import app.download.ui.LottieAnimationViewModel
import app.ui.feature.download.sheet.backnav.content.ContentFragment
import app.ui.feature.download.sheet.backnav.loading.LoadingUsageFragment
import app.util.FragmentNavigator

class AdData : BaseBindingFragment() {

    /**
     * Scoped to the activity, so this sheet reads the same item data the activity holds; the lazy
     * lookup first runs in setupToolbar, after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(LottieAnimationViewModel::class.java)
    }

    private lateinit var actionView: SheetBinding2
    override fun getLayoutId() = -1

    /**
     * Lazy, so each child page is made once and the listener below reaches the instance that was
     * shown.
     */
    private val loadingFragment by lazy { LoadingUsageFragment() }
    private val contentFragment by lazy { ContentFragment() }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        actionView = SheetBinding2.inflate(inflater, parent, false)
        // Runs only after actionView is assigned, since the setup reads the toolbar and containers
        // from it.
        setupToolbar()
        return actionView
    }

    private fun setupToolbar() {
        val title = viewModel.getItemData().title
        FirebaseAnalyticsHelper.log(title)
        with(actionView.appBar.toolbar) {
            setTitle(title)
            setNavigationOnClickListener { onBackClicked() }
        }
        setupChildFragments()
        // Close the sheet once the loading page reports a result
        loadingFragment.setResultListener {
            // Allows dismissal even when the result comes after state has been saved.
            dismissAllowingStateLoss()
            setItem(0)
        }
    }

    private fun setupChildFragments() {
        FragmentNavigator.showFragment(
            fragmentManager = childFragmentManager,
            fragment = loadingFragment,
            containerId = actionView.loadingContainer.id,
        )

        FragmentNavigator.showFragment(
            fragmentManager = childFragmentManager,
            fragment = contentFragment,
            containerId = actionView.contentContainer.id,
        )
    }

    companion object {
        @JvmField
        val FileUtils = ByteCodecs.decode(byteArrayOf(), 186)
        const val DEFAULT_VALUE = 0
    }

    override fun clearViews() = Unit

    override fun getTheme() = R.style.SheetDialogTheme

    private fun onBackClicked() {
        FirebaseAnalyticsHelper.logEvent(
            value = ByteCodecs.decode(byteArrayOf(), 7),
        )

        NavigatorProvider.getInstance().build(ByteCodecs.decode(byteArrayOf(), 198)).navigation()
        // Finishing the activity makes back leave both the sheet and its host.
        requireActivity().finish()
    }

    override fun getFallbackHeight() = -1
}
