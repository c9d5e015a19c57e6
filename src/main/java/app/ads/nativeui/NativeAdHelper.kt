package app.ads.nativeui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.model.TreeNode
import app.log.core.MediaItem
import app.net.config.AdManager
import app.net.config.model.state.AdLoadState
import app.ui.ad.feed.item.text.AdError2
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import java.io.Closeable

/**
 * The news and history lists' rows: feed items, and ad rows ([TreeNode]) placed among them. Each ad row loads the ad
 * of its key into itself through the app's ad layer; a row whose ad was shown is marked, so a later page places it chosen.
 */
object NativeAdHelper {
    val instance: NativeAdHelper get() = this

    private val shownLabels = HashSet<String>()

    /** Registers the feed row and the ad row on a list's adapter. */
    fun initAdapter(activity: Activity, adapter: MultiTypeAdapter) {
        adapter.register(MediaItem::class.java, AdError2())
        adapter.register(TreeNode::class.java, AdRowBinder(activity as? LifecycleOwner))
    }

    /** Closes the ads the list's rows hold when the page that shows the list (under [key]) is destroyed. */
    fun attach(activity: Activity, owner: LifecycleOwner, adapter: MultiTypeAdapter, key: String) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adapter.items.forEach { (it as? TreeNode)?.selected?.close() }
            }
        })
    }

    /** The feed items to show: those the user has not dismissed. */
    fun cleanList(items: List<MediaItem>): List<Any> = items.filter { !it.isSelected }

    /** The label of the list's [number]th ad row. */
    fun getAdLabel(number: Int): String = number.toString()

    /** Whether the [number]th ad row has shown its ad already. */
    fun isAdSelected(number: Int): Boolean = synchronized(shownLabels) { getAdLabel(number) in shownLabels }

    private class AdRowBinder(private val owner: LifecycleOwner?) : ItemViewBinder<TreeNode, AdRowBinder.Holder>() {
        class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: Holder, item: TreeNode) {
            if (item.selected != null || owner == null) return
            val container = holder.container
            AdManager.instance.loadAdIntoView(item.key, container, owner) { result ->
                if (result.status == AdLoadState.SHOWN) synchronized(shownLabels) { shownLabels.add(item.label) }
            }
            item.selected = Closeable { container.removeAllViews() }
        }
    }
}
