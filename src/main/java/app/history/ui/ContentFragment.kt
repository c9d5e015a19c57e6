/*
 * A fragment that lists ServerEndpoint items under a colored count label and drives a Lottie
 * animation view through two view models. Both view models come from providers scoped to the host
 * activity: createViewModel supplies the base-class model, and lottieViewModel is a separate
 * ContentViewModel. The start and success listeners queue an AnimationQueue entry and then play.
 * The finish listener waits on lottieViewModel.animations before playing. setLoading forwards to
 * the callback given at create.
 */
package app.history.ui

import android.graphics.Color
import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.types.ItemTypeAdapter
import app.binder.device.SpanHelper
import app.codec.builder.StringAssembler
import app.codec.text.StringDecoder
import app.constants.point.ServerEndpoint
import app.constants.network.filterWords.wifi.PointData
import app.context.AppContext
import app.media.model.ResultCallback
import app.root.ui.screen.settings.BaseToggleBinding
import app.download.ui.LottieAnimationViewModel
import app.settings.store.AnimationQueue
import app.ui.binding.ItemListBinding
import com.x.t.NativeStrings
import ui.ext.view.BackgroundHelper

class ContentFragment :
    BaseToggleBinding<ItemListBinding, LottieAnimationViewModel>() {

    /**
     * Resolved on first use; requireActivity throws if this is read before the fragment is
     * attached.
     */
    private val lottieViewModel: ContentViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(ContentViewModel::class.java)
    }

    /**
     * AdapterRegistryFactory is itself a () -> ItemTypeAdapter, so it is the lazy initializer and
     * runs once per fragment.
     */
    private val adapter: ItemTypeAdapter by lazy(AdapterRegistryFactory)

    override fun getLayoutId(): Int = R.layout.eft

    override fun initViews() {
    }

    override fun createViewModel(): LottieAnimationViewModel = ViewModelProvider(
            requireActivity(), ViewModelFactory()
        )
        .get(LottieAnimationViewModel::class.java)

    override fun clearViews() {
        super.clearViews()
    }

    override fun initData() {
        with(binding) {
            val headerView = header.root
            BackgroundHelper.backgroundResource(headerView, android.R.color.transparent)

            val toolbar = header.toolbar
            toolbar.title = viewModel.itemData.title
            toolbar.setNavigationIcon(null)

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Set only by create; it stays null when the fragment is built another way.
     */
    private var resultCallback: ResultCallback<Boolean>? = null

    companion object {
        @JvmField
        val layoutType: String = StringDecoder.decode(byteArrayOf(), 224)

        /** 创建 Fragment 实例并绑定外部回调 */
        fun create(callback: ResultCallback<Boolean>): ContentFragment {
            return ContentFragment().apply {
                resultCallback = callback
            }
        }
    }


    /**
     * Queues the start under the selected key and item title, then hands the caller's callback to
     * playSafely.
     */
    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        AnimationQueue.instance.enqueueStart(
            id = viewModel.selectedKey,
            name = viewModel.itemData.title
        )

        viewModel.playSafely(binding.animationView, callback)
    }

    /**
     * Queues the success under the selected key and item title, then hands the callback to
     * playOnSuccess.
     */
    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        AnimationQueue.instance.enqueueSuccess(
            id = viewModel.selectedKey,
            name = viewModel.itemData.title
        )

        viewModel.playOnSuccess(binding.animationView, callback)
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        // Each call adds another observer. A non-null payload of another type makes the cast
        // throw. A null payload logs the label and reports false.
        lottieViewModel.animations.observe(viewLifecycleOwner) { result ->
            val point = result.payload as PointData?
            if (point != null) {
                bindLabel(point)
                playWithCallback(callback)
            } else {
                AppContext.logError(result.label)
                callback.accept(false)
            }
        }
    }

    private fun bindLabel(point: PointData) {
        // The prefix is decoded on each bind and joined directly to the point's description.
        binding.labelText.text = NativeStrings.decodeString(byteArrayOf(), 42) + point.description
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        lottieViewModel.frameIds.observe(viewLifecycleOwner) { list ->
            renderItems(list)
        }
    }

    private fun renderItems(list: List<ServerEndpoint>) {
        // Attached only on the first render; later renders reuse the same adapter.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }

        val count = list.size
        // appendWith writes the count into the builder, and finish turns the builder into the
        // message that SpanHelper colors.
        val message = StringBuilder().apply {
            StringAssembler.appendWith(
                byteArrayOf(),
                115,
                this,
                count
            )
        }.let {
            StringAssembler.finish(
                byteArrayOf(),
                188,
                it
            )
        }
        // Colors each occurrence of the count, e.g. "3" for three items. Color.parseColor throws
        // on a malformed color string.
        binding.countText.text = SpanHelper.instance.spanColoredWordsNoBold(
            message,
            arrayOf(count.toString()),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 53))
        )

        adapter.items = list
        adapter.notifyDataSetChanged()
        // Scrolls to the last row, e.g. position 4 for five items.
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    private fun playWithCallback(callback: ResultCallback<Boolean>) {
        // Starts looped playback, then switches to a single play on the next item-state change.
        // Both calls get the same callback.
        viewModel.playLooped(binding.animationView, callback)

        lottieViewModel.setOnItemStateListener {
            viewModel.playOnce(binding.animationView, callback)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Does nothing when resultCallback is null.
        resultCallback?.accept(isLoading)
    }

}
