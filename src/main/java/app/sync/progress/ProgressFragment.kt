/*
 * Shows a progress screen with a spinning icon, a percent label and a list of Ticket items, driven
 * by two view models. One is shared with the hosting activity and supplies the title, the selected
 * key and the dialog. The other is scoped to this fragment and holds the items, the progress and
 * the running flags. The start callback puts an endless rotation on the icon and the finish
 * callback begins progress. Progress values then come back through LiveData into updatePercent,
 * which at 100 stops the rotation and calls the callback given to newInstance.
 */
package app.sync.progress

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.tkhctsio.lrctspower.R
import app.core.ads.feature.ChatSession
import app.cleaner.plugin.impl.base.banner.ItemListDialog
import app.constants.ViewBackgroundHelper
import app.constants.point.Ticket
import app.device.AppLogger
import app.download.ui.DownloadViewModelFactory
import app.download.ui.LottieAnimationViewModel
import app.media.model.ResultCallback
import app.root.ui.screen.settings.BaseToggleBinding
import app.settings.store.AdOpenType
import app.ui.base.BaseRecyclerAdapter
import app.ui.binding.ProgressBinding
import ads.nativead.adapter.LevelAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.x.t.NativeStrings

class ProgressFragment : BaseToggleBinding<ProgressBinding, LottieAnimationViewModel>() {
    /**
     * Held only in this field and called from stopAnimation once progress reaches 100; if the
     * fragment was not built through newInstance it stays null and completion reports to no one.
     */
    private var resultCallback: ResultCallback<Boolean>? = null
    /**
     * Scoped to this fragment, unlike viewModel, which createViewModel scopes to the activity; it
     * is created on first access, so it needs the fragment to be attached by then.
     */
    private val progressViewModel by lazy {
        ViewModelProvider(this)[ProgressViewModel::class.java]
    }

    companion object {
        @JvmField
        val LOG_TAG = NativeStrings.decode(byteArrayOf(), 118)
        fun newInstance(callback: ResultCallback<Boolean>): ProgressFragment =
            ProgressFragment().apply { this.resultCallback = callback }
    }

    override fun getLayoutId(): Int = R.layout.f4q

    private var levelAdapter: LevelAdapter? = null

    override fun setLoading(loading: Boolean) {}
    override fun clearViews() {}
    override fun initData() {}

    /**
     * Runs after the base setup: clears the toolbar background, takes the title from the shared
     * view model and removes the navigation icon.
     */
    override fun initViews() {
        super.initViews()
        val toolbarView = binding.toolbarInclude.root
        ViewBackgroundHelper.applyBackground(toolbarView, android.R.color.transparent)
        binding.toolbarInclude.toolbar.title = viewModel.itemData.title
        binding.toolbarInclude.toolbar.navigationIcon = null
        initRecyclerView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed; onPoint
        // sets the running flag, onItems refreshes the list and any open item dialog, and
        // updatePercent drives the label and completion.
        ChatSession.PageRepository.getInstance().currentPage.observe(
            viewLifecycleOwner, this::onPoint
        )
        progressViewModel.itemsLiveData.observe(viewLifecycleOwner, this::onItems)
        progressViewModel.progress.observe(viewLifecycleOwner, this::updatePercent)
    }

    /**
     * Installs an endless rotation whose listener copies its start and end into
     * progressViewModel.started, records entry with the shared key and title, then reports true to
     * the callback at once.
     */
    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                progressViewModel.started = false
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                progressViewModel.started = true
            }
        })
        binding.iconView.setAnimation(animation)
        AdOpenType.binding.trackEnter(
            viewModel.selectedKey,
            viewModel.itemData.title
        )
        callback.accept(true)
    }

    override fun createViewModel(): LottieAnimationViewModel {
        return ViewModelProvider(
            requireActivity(),
            DownloadViewModelFactory()
        )[LottieAnimationViewModel::class.java]
    }

    /**
     * Begins progress over the items progressViewModel already holds; results arrive through the
     * progress LiveData observed in observeViewModel.
     */
    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        progressViewModel.beginProgress(progressViewModel.items)
    }

    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        AdOpenType.binding.trackAppear(
            viewModel.selectedKey,
            viewModel.itemData.title
        )
    }

    // ═══════════════════════════════════════════════════
    //  Animation
    // ═══════════════════════════════════════════════════

    private fun createRotateAnimation(): RotateAnimation {
        // Turns a full circle about the view's centre, since 0.5 relative to self is the midpoint
        // on each axis.
        return RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // One turn every 2000 ms, repeated without end, so only the cancel in stopAnimation
            // ends it; fillAfter keeps the final transform once it ends.
            duration = 2000
            repeatCount = RotateAnimation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }

    // ═══════════════════════════════════════════════════
    //  RecyclerView
    // ═══════════════════════════════════════════════════

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
    }

    /** Called when the item list changes; forwards it to the item dialog if one is shown. */
    private fun onItems(items: List<Ticket>) {
        val currentDialog = viewModel.dialog
        if (currentDialog is ItemListDialog) {
            currentDialog.items = items
        }
        updateList(items)
    }

    private fun updateList(items: List<Ticket>?) {
        // Attaches the lazily built adapter on the first update only; later calls reuse it.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // A null list is shown as empty, and notifyDataSetChanged rebinds every row because no
        // diff is computed.
        adapter.items = items ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    private val itemClickListener =
        object : BaseRecyclerAdapter.OnItemClickListener<Ticket> {
            override fun onItemClick(view: View, position: Int, item: Ticket) {
                when (view.id) {
                    // Only taps on this child view act; items with a rank of 0 or above are
                    // ignored, so only negative ranks go on.
                    R.id.fw_ -> {
                        if (item.rank >= 0) return
                        // When not running, a short toast is shown and nothing starts.
                        if (!progressViewModel.isRunning) {
                            Toast.makeText(
                                requireContext(),
                                NativeStrings.decode(byteArrayOf(), 99),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        // Playback gets a new mutable list built from the current LiveData value,
                        // so edits to it leave the observed list alone; a null value means no list
                        // has arrived yet and the tap is dropped.
                        val current = progressViewModel.itemsLiveData.value
                        if (current != null) {
                            startPlayback(current.toMutableList(), position)
                        }
                    }
                }
            }
        }

    /**
     * Built on first access from updateList: it stores the LevelAdapter in levelAdapter, wires the
     * click listener, then registers it as the binder for Ticket items.
     */
    private val adapter: MultiTypeAdapter by lazy {
        levelAdapter = LevelAdapter().apply {
            setOnItemClickListener(this@ProgressFragment.itemClickListener)
        }
        MultiTypeAdapter().apply {
            register(Ticket::class, levelAdapter!!)
        }
    }

    // ═══════════════════════════════════════════════════
    //  State management
    // ═══════════════════════════════════════════════════

    /** Hides the status once the shared view model reports back. */
    private fun preload(context: Context) {
        // Passes the shared view model a callback that hides the status container when preparation
        // reports back.
        viewModel.prepare(context) { hideStatus() }
    }

    private fun showStatus() {
        // Checks first so a container that is already visible is not set again.
        if (binding.progressContainer.visibility != View.VISIBLE) {
            binding.progressContainer.visibility = View.VISIBLE
        }
    }

    private fun hideStatus() {
        binding.statusView.text =
            NativeStrings.decode(byteArrayOf(), 3)
        binding.progressContainer.visibility = View.GONE
    }

    /**
     * Example: 42 shows "42%" and sets the in-progress status text; 100 or more shows the value,
     * sets finished, reports completion and stops the rotation, which then calls resultCallback.
     */
    private fun updatePercent(value: Int) {
        binding.percentView.text = "$value%"
        if (value >= 100) {
            finished = true
            AdOpenType.binding.complete()
            stopAnimation()
        } else {
            binding.statusView.text =
                NativeStrings.decode(byteArrayOf(), 191)
        }
    }

    private fun stopAnimation() {
        // Expects an animation set by one of the rotation setups; cancelling one that has started
        // fires onAnimationEnd, which clears progressViewModel.started.
        binding.iconView.animation.cancel()
        resultCallback?.accept(true)
    }

    private var hasStarted: Boolean = false
    private var finished: Boolean = false

    private fun onPoint(data: ChatSession.PointData) {
        AppLogger.logWarning(
            NativeStrings.decode(byteArrayOf(), 154),
            NativeStrings.decode(byteArrayOf(), 155) + data
        )
        // Any kind other than IDLE marks the fragment view model as running.
        progressViewModel.running = data.kind != ChatSession.PointData.Kind.IDLE
    }

    /**
     * Same rotation setup as setOnStartListener, but it records a start event instead of entry and
     * then begins progress over the held items.
     */
    private fun startRotation() {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                progressViewModel.started = false
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                progressViewModel.started = true
            }
        })
        binding.iconView.setAnimation(animation)
        AdOpenType.binding.trackStart()
        val items = progressViewModel.items
        progressViewModel.beginProgress(items)
    }

    // ═══════════════════════════════════════════════════
    //  Playback
    // ═══════════════════════════════════════════════════

    private fun startPlayback(
        items: MutableList<Ticket>,
        startPosition: Int
    ) {
        // Replaces the icon's rotation with a new one, then asks progressViewModel to start from
        // the tapped position in the given list.
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                progressViewModel.started = false
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                progressViewModel.started = true
            }
        })
        binding.iconView.setAnimation(animation)
        progressViewModel.start(items, startPosition)
    }
}
