/*
 * Drives a scan-then-clean screen. The host calls setOnStartListener, then setOnFinishListener,
 * then setOnSuccessListener, while LiveData from an activity-scoped TimerViewModel feeds size,
 * status, list, selected total and progress into the views. Progress animates the header and bar
 * and ticks off the step rows, and at 100 it tries to close the scan through SetupViewModel's
 * status. After finish, a countdown rewrites the next-button label and can start cleaning by
 * itself. The button, the countdown end and the leave dialog all go through startClean, which
 * consumes pendingOnComplete, so one finish leads to at most one clean run.
 */
package app.cleanup.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.base.arch.live.event.LoadEvent
import app.cleanup.base.arch.live.event.state.EventData
import app.cleanup.base.arch.live.event.state.EventState
import app.cleanup.base.model.ResultCallback
import app.cleanup.base.session.screen.core.ScreenSession
import app.binder.device.ResourceHelper
import app.cleanup.ext.click.onThrottledClick
import app.cleanup.feature.config.remote.FeatureConfig
import app.cleanup.ui.SetupBinding
import app.cleanup.feature.model.EntryItem
import app.cleanup.feature.model.GroupItem
import app.cleanup.feature.model.ScanStatus
import app.root.ui.screen.settings.BaseToggleBinding
import app.cleanup.feature.setup.binder.EntryItemBinder
import app.cleanup.feature.setup.binder.GroupItemBinder
import app.cleanup.feature.setup.binder.StepItemBinder
import app.download.ui.LottieAnimationViewModelFactory
import app.cleanup.ui.SetupViewModel
import app.cleanup.feature.setup.vm.dialog.LeaveConfirmDialog
import app.cleanup.feature.track.event.EventTracker
import app.cleanup.feature.util.AutoCleanCountdown
import app.cleanup.feature.util.ColorBlender
import app.kit.ui.core.util.format.ColorHelper
import app.kit.ui.core.util.format.SizeFormatter
import app.kit.ui.core.util.format.SpanUtils
import app.kit.ui.core.util.log.tag.TaggedLogger
import app.lib.list.MultiAdapter
import app.support.codec.impl.core.StringDecoder
import app.support.strings.build.StringBuilders
import com.x.t.NativeStrings
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewkit.props.color.ViewProps

class SetupFragment : BaseToggleBinding<SetupBinding, SetupViewModel>() {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 44)
        /**
         * The callback is kept only in a field, and setLoading forwards its result to it.
         */
        fun newInstance(callback: ResultCallback<Boolean>) =
            SetupFragment().apply { this.onSuccessCallback = callback }
    }

    /** callback to notify host */
    private var onSuccessCallback: ResultCallback<Boolean>? = null
    /**
     * Set by setOnStartListener and accepted from finishIfDone once progress is 100 and the scan
     * status is FINISHED.
     */
    private var scanCallback: ResultCallback<Boolean>? = null
    /** set once cleaning has started; keeps the clean button disabled */
    private var cleanStarted = false
    /**
     * Holds the callback from setOnFinishListener until startClean takes it and clears it; every
     * clean trigger checks it for null first.
     */
    private var pendingOnComplete: ResultCallback<Boolean>? = null
    /** true after the scan finished and before cleaning starts */
    private var readyToClean = false
    private var attachedContext: Context? = null
    /**
     * Created on the first animateProgress call and reused afterwards; cancelled in onDestroyView.
     */
    private var colorAnimator: ValueAnimator? = null

    private val leaveDialog by lazy { LeaveConfirmDialog() }

    /**
     * One step row; isChecked starts true and updateSteps turns it false for steps the progress
     * has passed.
     */
    data class Item(
        val title: String,
        var isChecked: Boolean = true
    )
    /**
     * Six rows; updateSteps maps the progress percentage onto indices of this list.
     */
    private val steps = mutableListOf<Item>(
        Item(ResourceHelper.getString(R.string.q_)),
        Item(ResourceHelper.getString(R.string.ygk)),
        Item(ResourceHelper.getString(R.string.w59)),
        Item(ResourceHelper.getString(R.string.ny0)),
        Item(ResourceHelper.getString(R.string.pkq)),
        Item(ResourceHelper.getString(R.string.p9_))
    )

    private val logger by lazy { TaggedLogger(TAG) }

    // ViewModel
    private val cleanViewModel: TimerViewModel by lazy {
        // Scoped to the activity, so its LiveData outlives this fragment's view and is shared with
        // anything else using the same activity store and class.
        ViewModelProvider(requireActivity(), ProgressViewModelFactory()).get(TimerViewModel::class.java)
    }

    // UI
    private val progressAnimator by lazy { ValueAnimator() }

    /**
     * One adapter for three row types; selection changes in group or entry rows recompute the
     * next-button label.
     */
    private val listAdapter by lazy {
        val adapter = MultiAdapter()
        adapter.register(GroupItem::class.java, GroupItemBinder().apply {
            setOnSelectionChanged { updatePagerDataState() }
        })
        adapter.register(EntryItem::class, EntryItemBinder().apply {
            setOnSelectionChanged { updatePagerDataState() }
        })
        adapter.register(Item::class, StepItemBinder())
        adapter
    }

    private val autoCleanCountdown by lazy { AutoCleanCountdown(this) }

    /** seconds left before cleaning starts on its own */
    var countdownSeconds = 3

    /**
     * Registered in setOnStartListener; a DONE event calls complete with forward set, which never
     * marks the status FINISHED by itself.
     */
    private val eventObserver: (LoadEvent<EventData>) -> Unit = { event ->
        if (event.state == EventState.DONE) {
            complete(true)
        }
    }

    override fun createViewModel(): SetupViewModel = ViewModelProvider(
        requireActivity(),
        LottieAnimationViewModelFactory()
    )[SetupViewModel::class.java]

    /**
     * Runs once the binding exists; the next button starts disabled until a finish or a non-zero
     * selection enables it.
     */
    override fun initData() {
        setupToolbar()
        setupRecycler()
        setupNextButton()
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        cleanViewModel.getElapsed().observe(viewLifecycleOwner) { size ->
            showSizeText(size)
        }
        cleanViewModel.getStatus().observe(viewLifecycleOwner) { name ->
            showSelectedName(name)
        }
        cleanViewModel.getListData().observe(viewLifecycleOwner) { items ->
            onItemsChanged(items)
        }
        cleanViewModel.getTotal().observe(viewLifecycleOwner) { selected ->
            onSelectedChange(selected)
        }
        cleanViewModel.getProgress().observe(viewLifecycleOwner) { progress ->
            onProgress(progress)
        }
    }

    /** start the setup flow */
    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        // Cleared so a back press during the scan is not turned into the leave dialog.
        readyToClean = false
        scanCallback = callback
        viewModel.setEventListener(eventObserver)
        // Shows the six step rows before any scan list arrives from the view model.
        showItems(steps)
        binding.statusText.text = ResourceHelper.getString(R.string.hxq)
        EventTracker.logShow(viewModel.selectedKey, viewModel.itemData.title)
        cleanViewModel.resetFlags()
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        // From here on, back opens the leave dialog instead of leaving.
        readyToClean = true
        binding.progressBar.visibility = View.INVISIBLE
        // Still stays disabled if cleaning has already started, because setNextEnabled checks
        // cleanStarted.
        setNextEnabled(true)
        startCountdown()
        binding.statusText.text = String.format(
            NativeStrings.decodeString(byteArrayOf(), 83),
            ResourceHelper.getString(R.string.app_name),
            ResourceHelper.getString(R.string.pdk)
        )
        val entries = cleanViewModel.getEntries()
        cleanViewModel.rebuildGroups(entries)
        // With no entries at all the host is answered at once; the callback is still kept below
        // for the button and countdown paths.
        if (cleanViewModel.allEntries().isEmpty()) {
            callback.accept(true)
        }
        pendingOnComplete = callback
    }

    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        // Cleared so back leaves directly once the result is shown.
        readyToClean = false
        showResult()
        callback.accept(true)
    }

    override fun setLoading(success: Boolean) {
        // No-op when the fragment was not created through newInstance.
        onSuccessCallback?.accept(success)
    }

    override fun getLayoutId() = R.layout.bic

    private fun setupToolbar() {
        ViewProps.setBackgroundColorResource(binding.toolbarLayout.container, android.R.color.transparent)
        with(binding.toolbarLayout.toolbar) {
            title = viewModel.itemData.title
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.y4q, null)
            // Goes through the activity's back handling, so the dispatcher callback from onAttach
            // applies here too.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun setupNextButton() {
        setNextEnabled(false)
        binding.nextButton.onThrottledClick {
            // Before a finish, or after cleaning has started, this is null and the click does
            // nothing.
            val callback = pendingOnComplete
            if (callback != null) {
                startClean(callback)
            }
        }
    }

    private fun setNextEnabled(enable: Boolean) {
        // Once cleaning has started, no caller can re-enable the button.
        val finalEnable = if (cleanStarted) false else enable
        binding.nextButton.isEnabled = finalEnable
    }

    private fun showSizeText(size: Long) {
        val value = SizeFormatter.formatValue(size)
        val unit = SizeFormatter.formatUnit(size)
        // Only the unit part of the joined text is passed for highlighting.
        binding.sizeText.text = SpanUtils.highlight(value + unit, arrayOf(unit), 21)
    }

    private fun showSelectedName(name: String) {
        val info = String.format(
            NativeStrings.decodeString(byteArrayOf(), 111),
            ResourceHelper.getString(R.string.hxq),
            name
        )
        binding.statusText.text = info
    }

    private fun onItemsChanged(items: List<Any>) {
        showItems(items)
    }

    private fun onSelectedChange(selected: Long?) {
        // A null total enables the button, since null is not equal to 0L.
        setNextEnabled(selected != 0L)
        updatePagerDataState()
    }

    private fun onProgress(progress: Int) {
        animateProgress(progress)
        updateSteps(progress)
        // Only exactly 100 tries to complete the scan; lower values just animate and tick steps.
        if (progress == 100) {
            complete(false)
        }
    }

    /** button text: label, selected size and the countdown in brackets */
    private fun updatePagerDataState() {
        val base = ResourceHelper.getString(R.string.rny)
        val amount = cleanViewModel.getTotal().value ?: 0L
        var countdown = ""
        // Empty when nothing is selected, so the label then carries no size.
        val size = if (amount != 0L) SizeFormatter.format(amount) else ""
        // At zero the bracketed countdown is left out; otherwise the text starts with '(' and the
        // seconds, and a decoded suffix is appended.
        if (countdownSeconds > 0) {
            val builder = StringBuilders.startWith('(').append(countdownSeconds)
            countdown = StringBuilders.appendDecodedAndBuild(byteArrayOf(), 78, builder)
        }
        binding.nextButton.text = String.format(NativeStrings.decodeString(byteArrayOf(), 86), base, size, countdown)
    }

    /** fades the header colour and moves the progress bar towards [progress] */
    private fun animateProgress(progress: Int) {
        val view = binding.headerBackground
        val from = backgroundColorOf(view)
        // The blend fraction is progress over 100, for example 0.5 at progress 50.
        val to = ColorBlender.blend(progress / 100.0f, from, -700887)
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(from, -13526796)
        }
        val animator = colorAnimator!!
        animateValue(animator, from, to, 500L) { color ->
            view.setBackgroundColor(color)
        }
        val bar = binding.progressBar
        // The bar animates from its current value, so successive updates continue smoothly from
        // where it is.
        animateValue(progressAnimator, bar.progress, progress, 500L) { value ->
            bar.progress = value
        }
    }

    private fun backgroundColorOf(view: View): Int {
        val background = view.background
        val fallback = ColorHelper.defaultColor(view.context)
        // Only a ColorDrawable exposes a colour; any other background falls back to the default
        // colour.
        return if (background is ColorDrawable) background.color else fallback
    }

    private fun animateValue(
        animator: ValueAnimator,
        from: Int,
        to: Int,
        duration: Long = 1000L,
        update: (Int) -> Unit
    ) {
        animator.duration = duration
        // Replaces the range on each call, so a reused animator starts from the latest from and to
        // values.
        animator.setIntValues(from, to)
        animator.addUpdateListener { a ->
            update(a.animatedValue as Int)
        }
        animator.start()
    }

    /** marks the steps covered by [progress] as done */
    private fun updateSteps(progress: Int) {
        // For example, progress 50 with six steps gives 3, so rows 0 to 2 are marked; progress 40
        // gives 2.4, which truncates to 2; progress 100 marks all six.
        val count = (progress / 100.0 * steps.size).toInt()
        for (idx in 0 until count) {
            val item = steps[idx]
            item.isChecked = false
            steps[idx] = item
        }
        showItems(steps)
    }

    private fun showItems(items: List<Any>) {
        // The adapter is attached lazily on the first list shown.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = listAdapter
        }
        listAdapter.items = items
        // A full refresh, since whole lists are swapped in rather than edited.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Below RUNNING, prepare runs first; on a non-forward call that is not ready, the status
     * becomes FINISHED before the check. Above RUNNING, only a non-forward call checks. At exactly
     * RUNNING, or on a forward call above RUNNING, nothing happens.
     */
    private fun complete(forward: Boolean) {
        val status = viewModel.status
        if (status < ScanStatus.RUNNING) {
            viewModel.prepare(context) { ready ->
                if (!ready && !forward) {
                    viewModel.updateStatus(ScanStatus.FINISHED)
                }
                finishIfDone()
            }
        } else if (viewModel.status > ScanStatus.RUNNING && !forward) {
            finishIfDone()
        }
    }

    private fun finishIfDone() {
        val progress = cleanViewModel.getProgress().value
        // Both conditions are required, so a progress of 100 alone, or FINISHED alone, does not
        // notify the host.
        if (progress == 100 && viewModel.status == ScanStatus.FINISHED) {
            notifyScanDone()
            scanCallback?.accept(true)
        }
    }

    private fun notifyScanDone() {
        scanCallback?.accept(true)
    }

    private fun startCountdown() {
        // Each tick stores the remaining seconds and redraws the label; the second lambda runs
        // when the countdown ends.
        autoCleanCountdown.start({ seconds ->
            countdownSeconds = seconds
            updatePagerDataState()
        }, {
            val callback = pendingOnComplete
            if (callback != null) {
                val selected = cleanViewModel.getTotal().value ?: 0L
                // Auto-start happens only with a positive selection; otherwise the countdown is
                // cleared and the user must press the button.
                if (selected > 0L) {
                    startClean(callback, true)
                } else {
                    countdownSeconds = 0
                    updatePagerDataState()
                }
            }
        })
    }

    private fun startClean(callback: ResultCallback<Boolean>, auto: Boolean = false) {
        // Cancelled first so the countdown end handler cannot start a second run.
        autoCleanCountdown.cancel()
        countdownSeconds = 0
        updatePagerDataState()
        // Clearing this makes the button, countdown and dialog paths ignore further triggers.
        pendingOnComplete = null
        readyToClean = false
        setNextEnabled(false)
        cleanStarted = true
        runClean(callback)
        // The tracked source tells the automatic start apart from the button and dialog starts.
        val source = if (auto) {
            NativeStrings.decodeString(byteArrayOf(), 231)
        } else {
            StringDecoder.decode(byteArrayOf(), 108)
        }
        EventTracker.logCleanClick(source)
    }

    private fun runClean(callback: ResultCallback<Boolean>) {
        // Captured by the lambda, so it counts across every callback of this run.
        var finished = 0
        cleanViewModel.collectByType { total, code, progress ->
            // code 105 marks one finished task
            if (code == 105) {
                finished++
            }
            logger.d(
                NativeStrings.decodeString(byteArrayOf(), 244) + total +
                    NativeStrings.decodeString(byteArrayOf(), 87) + finished
            )
            // View updates are posted on the main thread through the fragment's lifecycle scope.
            lifecycleScope.launch(Dispatchers.Main) {
                if (total != 0) {
                    // With total 3, the file name is shown after the first and second finished
                    // tasks, and the third accepts the callback. A null total also reaches accept
                    // here, because it compares as 0.
                    if (finished < (total ?: 0)) {
                        if (progress != null) {
                            binding.statusText.text = String.format(
                                StringDecoder.decode(byteArrayOf(), 122),
                                ResourceHelper.getString(R.string.tm7),
                                progress.fileName
                            )
                        }
                    } else {
                        callback.accept(true)
                    }
                } else {
                    callback.accept(true)
                }
            }
        }
    }

    private fun confirmLeave() {
        // Fills the item's preview and description before the dialog appears.
        showLeaveInfo()
        val dialog = leaveDialog
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.showForResult(fragmentManager, NativeStrings.decodeString(byteArrayOf(), 220))
            .subscribeBy(onNext = { choice ->
                if (choice == 0) {
                    val callback = pendingOnComplete
                    if (callback != null) {
                        startClean(callback)
                    }
                }
            })
    }

    private fun cancelAnimator(animator: Animator) {
        // Listeners are removed first, so cancel fires no end callbacks.
        animator.removeAllListeners()
        animator.cancel()
    }

    private fun showEmptyMessage() {
        // Used whenever timerBase is 0, in place of the size-based result text.
        viewModel.itemData.description = ResourceHelper.getString(R.string.cyq)
        viewModel.itemData.preview = getString(R.string.ann)
    }

    private fun showResult() {
        val selected = cleanViewModel.getTotal().value ?: 0L
        if (cleanViewModel.timerBase == 0L) {
            showEmptyMessage()
            return
        }
        val sizeText = SizeFormatter.formatValue(selected) + SizeFormatter.formatUnit(selected)
        viewModel.itemData.preview = NativeStrings.decodeString(byteArrayOf(), 198)
        val info = viewModel.itemData
        // The size text is dropped only when both the size and the detail flags are off.
        val description = if (!FeatureConfig.current.isSizeShown && !FeatureConfig.current.isDetailShown) {
            ResourceHelper.getString(R.string.xdj)
        } else {
            String.format(ResourceHelper.getString(R.string.x1y), sizeText)
        }
        info.description = description
        EventTracker.logResult(NativeStrings.decodeString(byteArrayOf(), 108), sizeText)
    }

    private fun showLeaveInfo() {
        val selected = cleanViewModel.getTotal().value ?: 0L
        if (cleanViewModel.timerBase == 0L) {
            showEmptyMessage()
            return
        }
        val sizeText = SizeFormatter.formatValue(selected) + SizeFormatter.formatUnit(selected)
        viewModel.itemData.preview = StringDecoder.decode(byteArrayOf(), 132)
        val info = viewModel.itemData
        // Unlike showResult, only the size flag decides the description here.
        val description = if (FeatureConfig.current.isSizeShown) {
            val builder = StringBuilder()
            StringBuilders.appendDecoded(byteArrayOf(), 61, builder, sizeText)
            StringBuilders.appendDecodedAndBuild(byteArrayOf(), 182, builder)
        } else {
            ResourceHelper.getString(R.string.xdj)
        }
        info.description = description
        EventTracker.logResult(StringDecoder.decode(byteArrayOf(), 131), sizeText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // back is ignored while the scan is running
            if (viewModel.status == ScanStatus.RUNNING) {
                return@addCallback
            }
            // After the scan has finished and before cleaning starts, back asks for confirmation
            // instead of leaving.
            if (readyToClean) {
                confirmLeave()
                return@addCallback
            }
            // Disabled for one call so the re-sent back press reaches the next handler instead of
            // looping here, then re-enabled.
            isEnabled = false
            activity?.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset both here and in onDestroyView, so each view lifetime starts from a fresh session.
        ScreenSession.getInstance().reset()
    }

    override fun onDestroyView() {
        ScreenSession.getInstance().reset()
        // Stops running animators before the binding goes away, so no update writes into destroyed
        // views.
        cancelAnimator(progressAnimator)
        colorAnimator?.let { cancelAnimator(it) }
        super.onDestroyView()
    }
}
