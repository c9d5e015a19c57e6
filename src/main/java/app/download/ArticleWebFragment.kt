/*
 * Hosts a web page in the binding's filterWords WebView, which it configures through a
 * WebViewModel shared across the activity. In onActivityCreated it takes pending navigation
 * parameters, copies them into its fields, may get a WebViewFactory from the router, configures
 * the WebView and then loads url. The system back and the back button both ask the view model to
 * go back first. Scrolling past two thirds of the screen height is reported once to a listener.
 * When the view is destroyed, the WebView is stopped and destroyed.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.ScrollTracker
import app.ServiceLocator
import app.core.BaseFragment
import app.core.BaseViewActivity
import app.core.context.PageContext
import app.binding.logging.Logger
import app.nav.fragment.FragmentNavKt
import app.router.NavigatorProvider
import app.text.StringCodec
import app.ui.layout2.AdError2
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils

class ArticleWebFragment : BaseFragment<AdError2>() {
    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets the same instance.
     */
    private val viewModel: WebViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WebViewModel::class.java]
    }
    var webViewFactory: WebViewFactory? = null

    @JvmField var url: String = ""
    @JvmField var pageKey: String = ""
    @JvmField var pageTitle: String = NativeStrings.decodeString(byteArrayOf(), 36)
    @JvmField var allowFileAccess: Boolean = false

    /**
     * Latched once the threshold is reached, so onScrolled reports at most once per fragment
     * instance.
     */
    private val reportedScroll = AtomicBoolean(false)

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val handled = viewModel.goBackIfPossible(binding.filterWords)
            // When the view model handled nothing, the callback disables itself so later back
            // presses skip it. It then finishes the host, but only if that host is a
            // BaseViewActivity.
            if (!handled) {
                // no internal history - fall back to activity behavior
                this.isEnabled = false
                Logger.log(NativeStrings.decodeString(byteArrayOf(), 203))
                val act =
                    activity as? BaseViewActivity
                if (act != null) {
                    act.activityScope.launch { act.finishActivity() }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdError2 {
        return AdError2.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // register back handler
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no pending parameters this returns early: no factory, no view model setup and no
        // page load.
        val params = FragmentNavKt.awakenPending(PageContext.current(), StringCodec.decode(byteArrayOf(), 145)) as ActivityNavigator.NavParams? ?: return
        params.copyInto(this)

        // The router's result is kept only if it is a WebViewFactory; otherwise webViewFactory
        // stays null, and so does wvh below.
        NavigatorProvider.getInstance()
            .build(NativeStrings.decodeString(byteArrayOf(), 94))
            .navigation()?.let {
                if (it is WebViewFactory) {
                    webViewFactory = it
                }
            }

        binding.setViewModel(viewModel)

        // pageTitle cannot be null, so this replaces only an empty title with a default.
        if (pageTitle.isNullOrEmpty()) {
            pageTitle = NativeStrings.decodeString(byteArrayOf(), 13)
        }

        val wvh = webViewFactory?.create(pageTitle)

        // allowFileAccess is forwarded as the view model's useCustom flag.
        viewModel.configureWebView(
            binding.filterWords,
            pageKey,
            wvh,
            useCustom = allowFileAccess
        )

        if (wvh != null) {
            wvh.attach(requireActivity(), requireActivity(), binding.filterWords)
        }

        viewModel.setUrl(url)

        binding
            .backButton
            .setOnClickListener {
                onBackClick(it)
            }

        // Loads the same url that was just given to the view model, after configuration and the
        // optional attach.
        binding.filterWords.loadUrl(url)

        // observe scroll events from WebView to notify external trackers once
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding.filterWords.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun onScrolled(_ws: View?, _scrollX: Int, scrollY: Int, _oldX: Int, _oldY: Int) {
        if (reportedScroll.get()) return

        // Determine threshold: scrollY >= 2/3 of screen height
        val screenH = ScreenUtils.getScreenSize(activity)[1]
        // Integer arithmetic truncates: a screen 1920 pixels high gives 1920 * 2 / 3 = 1280, so
        // scrollY of 1280 or more triggers.
        val threshold = screenH * 2 / 3

        if (scrollY >= threshold) {
            val listener = ServiceLocator.getService(
                NativeStrings.decodeString(byteArrayOf(), 185)
            ) as ScrollTracker.Listener?

            if (listener != null) {
                listener.onHalfScrolled(url)
            }
            // Set even when no listener is registered, so the lookup is not repeated on later
            // scrolls.
            reportedScroll.set(true)
        }
    }

    /**
     * The handled flag is ignored here, so unlike the system back this never finishes the
     * activity.
     */
    private fun onBackClick(_view: View) = viewModel.goBackIfPossible(binding.filterWords)

    override fun onDestroyView() {
        super.onDestroyView()

        // Stop loading and clean up WebView
        try {
            binding.filterWords.stopLoading()
            binding.filterWords.destroy()
        } catch (_: Exception) {
        }
    }
}
