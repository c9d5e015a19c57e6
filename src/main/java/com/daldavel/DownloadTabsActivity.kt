/*
 * Runs a two-tab screen that acts on items in a shared selection. Two SelectionFragment pages sit
 * in a pager, and the current page sets selectedTab. The observer on
 * ActiveSelection.instance.selectedItems copies each new list into allItems. updateButtonStates
 * then splits allItems by hasOtherMimePrefix and enables or dims both title buttons. The bottom
 * button runs a TaskChain that dispatches one task per item on IO and then shows a dialog on Main.
 * The top button shows a delete dialog. onDestroy clears the shared selection.
 */
package com.daldavel

import android.os.Bundle
import android.toolkit.suite.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.layouts.SelectionFragment
import app.data.model.RecycledItem
import app.ui.layout.TabPagerBinding
import app.ui.guide.ItemListDialog
import app.core.layouts.state.Toggle
import app.core.feature.repository.ActionEvents
import app.core.feature.repository.ItemRepository
import app.core.feature.selection.SelectionViewModel as ActiveSelection
import app.core.feature.selection.TaskDispatcher
import app.core.feature.selection.task.ItemTaskBuilder
import app.core.feature.viewmodel.AdData
import app.ui.base2.BindingVmActivity
import app.core.util.system.StatusBarHelper
import app.flow.chain.core.runtime.steps.TaskChain
import app.text.codec.impl.core.StringCodec
import com.x.t.NativeStrings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.bus.core.EventHub

/**
 * 下载标签页活动
 */
class DownloadTabsActivity : BindingVmActivity<TabPagerBinding, AdData>() {

    /**
     * 下载项目列表
     */
    private val allItems = mutableListOf<RecycledItem>()
    /**
     * Filled with the allItems entries whose hasOtherMimePrefix is true, while pendingItems gets
     * the rest; both are rebuilt only by a non-empty pass of updateButtonStates.
     */
    private val downloadedItems = mutableListOf<RecycledItem>()
    private val pendingItems = mutableListOf<RecycledItem>()

    // 使用Delegates.observable监听变量变化
    var selectedTab: String by Delegates.observable(StringCodec.decode(byteArrayOf(), 180)) { prop, old, new ->
        updateButtonStates()
    }

    /**
     * 创建ViewModel，初始化时传入必要的依赖
     */
    override fun createViewModel(): AdData {
        // ViewModelProvider hands back the AdData already stored for this activity if one exists;
        // the factory with the repository instance is used only when none does.
        return ViewModelProvider(
            this,
            AdData.Factory(
                ItemRepository.getInstance(),
            )
        )[AdData::class.java]
    }

    fun clearViews() {

    }


    override fun getLayoutId(): Int {
        return R.layout.imr
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    /**
     * The selection observer is registered last, after the pager and the click listeners it relies
     * on exist.
     */
    override fun initViews2() {
        setupToolbar()
        setupTabs()
        setupClickListeners()
        observeItems()
    }

    override fun onDestroy() {
        // Clears the shared selection so it does not carry past this screen.
        super.onDestroy()
        // 清空选择状态
        ActiveSelection.instance.clearSelection()
    }

    /**
     * 设置标签页
     */
    private fun setupTabs() {
        // fragments and titles are matched by index: the adapter reads both lists by page
        // position, so position 0 is the first title and the first fragment.
        val fragments = mutableListOf<SelectionFragment>()
        val titles = mutableListOf<String>()

        // 添加标题
        titles.add(getString(R.string.zas))
        titles.add(getString(R.string.pat))

        binding.tabs.apply {
            titles.forEach { title ->
                addTab(newTab().apply {
                    text = title
                })
            }
        }

        fragments.add(SelectionFragment.newInstance(NativeStrings.decodeString(byteArrayOf(), 38)))
        fragments.add(SelectionFragment.newInstance(NativeStrings.decodeString(byteArrayOf(), 2)))

        binding.pager.apply {
            // getItem returns the two fragments created above rather than new ones, and this
            // behavior lets only the visible page reach the resumed state.
            adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = fragments.size
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getPageTitle(position: Int): CharSequence = titles[position]
            }
        }

        // 设置页面监听器
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 不需要实现
            }

            // Position 0 maps to one key and every other position to the second; assigning
            // selectedTab fires its observable delegate, which reruns updateButtonStates.
            override fun onPageSelected(position: Int) {
                selectedTab = if (position == 0) {
                    NativeStrings.decodeString(byteArrayOf(), 94)
                } else {
                    NativeStrings.decodeString(byteArrayOf(), 12)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 不需要实现
            }
        })

        // Links the tabs to the pager so that tapping a tab changes the page and swiping a page
        // updates the tab.
        binding.tabs.setupWithViewPager(binding.pager)
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // The bottom title view starts the download flow and the top one starts the delete flow.
        binding.titleBottom.setOnClickListener {
            onDownloadClick()
        }

        binding.titleTop.setOnClickListener {
            onDeleteClick()
        }
    }

    /**
     * 观察项目变化
     */
    private fun observeItems() {
        ActiveSelection.instance.selectedItems.observe(this) { items ->
            updateButtonState(items)
        }
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState(items: List<RecycledItem>) {
        // Copies the observed list into this activity's own list, so the later reclassification
        // works on a stable snapshot.
        allItems.clear()
        allItems.addAll(items)
        updateButtonStates()
    }

    /**
     * 更新按钮状态，根据当前选中的标签页和该标签页是否有对应的项来设置按钮可点击状态
     */
    private fun updateButtonStates() {
        // An empty selection disables both buttons and returns before the lists are cleared, so
        // downloadedItems and pendingItems keep the contents of the last non-empty pass.
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
            return
        }

        // 分类项目
        downloadedItems.clear()
        pendingItems.clear()

        // Example: with three selected items where only one has the prefix, downloadedItems ends
        // with 1 item and pendingItems with 2.
        allItems.forEach { item ->
            if (item.hasOtherMimePrefix()) {
                downloadedItems.add(item)
            } else {
                pendingItems.add(item)
            }
        }

        // 根据当前选中的标签页设置按钮状态
        val shouldEnableButtons = when {
            // Buttons are disabled only when selectedTab equals one of these two keys and the list
            // paired with it is empty; any other tab value enables them, for example the second
            // key with all three items prefixed leaves pendingItems empty and disables both.
            selectedTab == StringCodec.decode(byteArrayOf(), 6) && downloadedItems.isEmpty() -> false
            selectedTab == StringCodec.decode(byteArrayOf(), 118) && pendingItems.isEmpty() -> false
            else -> true
        }

        setButtonsEnabled(shouldEnableButtons)
    }

    /**
     * 设置按钮的可点击状态
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        // Both buttons always get the same state: clickable at full opacity, or not clickable at
        // half opacity.
        if (enabled) {
            // 启用按钮并恢复原始状态
            binding.titleBottom.apply {
                isClickable = true
                alpha = 1.0f
            }
            binding.titleTop.apply {
                isClickable = true
                alpha = 1.0f
            }
        } else {
            // 禁用按钮并视觉上置灰
            binding.titleBottom.apply {
                isClickable = false
                alpha = 0.5f
            }
            binding.titleTop.apply {
                isClickable = false
                alpha = 0.5f
            }
        }
    }

    /**
     * 获取当前活动的项目列表
     */
    private fun getActiveList(): MutableList<RecycledItem> {
        // Returns the list object itself, not a copy: downloadedItems only for this key,
        // pendingItems for any other tab value.
        return when (selectedTab) {
            StringCodec.decode(byteArrayOf(), 235) -> downloadedItems
            else -> pendingItems
        }
    }

    /**
     * 删除点击处理
     */
    private fun onDeleteClick() {
        val activeList = getActiveList()
        // The delete event is reported before the dialog opens, whether or not the user goes on to
        // delete.
        ActionEvents.onDeleteClicked()
        showDeleteDialog(activeList)
    }

    /**
     * 显示删除对话框
     */
    private fun showDeleteDialog(activeList: List<RecycledItem>) {
        // 创建新的数组列表对象
        val activeList = mutableListOf<RecycledItem>().apply {
            // The parameter is shadowed by a copy so that later clearing of the shared lists in
            // updateButtonStates does not change what the dialog shows or what delete passes on.
            addAll(activeList)
        }

        val dialog = ItemListDialog.create4().apply {
            setData(activeList, StringCodec.decode(byteArrayOf(), 231))
            setListener(object : ItemListDialog.Listener {
                override fun onConfirm() {}

                // Passes the copied list to updateSelection with true, then posts Toggle(true) on
                // the default EventHub.
                override fun delete() {
                    ActiveSelection.instance.updateSelection(activeList, true)
                    EventHub.getDefault().post(Toggle(true))
                }
            })
        }
        dialog.observe(supportFragmentManager, StringCodec.decode(byteArrayOf(), 35))
    }

    /**
     * 下载点击处理
     */
    private fun onDownloadClick() {
        val activeList = getActiveList()
        // The loading view is made non-dismissable by outside touches while the tasks are
        // dispatched.
        showLoading(getString(R.string.jab))
        setCancelableOnTouchOutside(false)
        val scope = lifecycleScope
        val chain = TaskChain.create()
        // 第一步：在IO线程中逐项提交任务
        chain.addStep(object : TaskChain.Step {
            // suspendCoroutine holds this step's execute until the IO job resumes the wrapped
            // continuation with true after every item has been dispatched.
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = TaskChain.StepContinuation(continuation)
                ActionEvents.onDownloadStarted()
                lifecycleScope.launch(Dispatchers.IO) {
                    // Builds and dispatches one task per item in list order.
                    for (item in activeList) {
                        TaskDispatcher.getInstance().dispatch(ItemTaskBuilder(item).build())
                    }
                    stepContinuation.resume(true)
                }
            }
        })
        // 第二步：回到主线程关闭加载并显示对话框
        chain.addStep(object : TaskChain.Step {
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = TaskChain.StepContinuation(continuation)
                // Dismissing the loading view and showing the dialog are UI work, so this step
                // switches to the main dispatcher before resuming.
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoading()
                    showDownloadDialog(activeList)
                    stepContinuation.resume(true)
                }
            }
        })
        // Runs in lifecycleScope, so the chain is cancelled if the activity is destroyed.
        scope.launch {
            chain.start()
        }
    }

    /**
     * 显示下载对话框
     */
    private fun showDownloadDialog(items: List<RecycledItem>) {
        // 创建新的数组列表对象
        val activeList = mutableListOf<RecycledItem>().apply {
            addAll(items)
        }

        val dialog = ItemListDialog.create4().apply {
            setData(activeList, NativeStrings.decodeString(byteArrayOf(), 29))
        }
        dialog.observe(supportFragmentManager, StringCodec.decode(byteArrayOf(), 91))
        // Right after the dialog is shown, the copied list goes to updateSelection with true and
        // Toggle(true) is posted, the same pair of calls the delete dialog makes only on
        // confirmation.
        ActiveSelection.instance.updateSelection(activeList, true)
        EventHub.getDefault().post(Toggle(true))
    }

    /**
     * 设置工具栏
     */
    private fun setupToolbar() {
        // The toolbar's navigation button finishes the activity, and the status bar helper is then
        // applied to this window.
        binding.includedTexts.toolbar.apply {
            title = getString(R.string.sfq)
            setNavigationOnClickListener {
                finish()
            }
        }
        StatusBarHelper.apply(window)
    }
}
