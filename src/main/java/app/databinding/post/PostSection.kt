/*
 * Turns posts into display cells for one section and makes each cell open a web page when clicked.
 * buildCells gives each post a MediaItem with its own PostClickHandler and stores the cells on the
 * inherited fields. When a view is bound, the handler attaches its click listener; each click
 * launches WebViewActivity and reports a load, and later loading changes report a pause.
 */
package app.databinding.post

import android.view.View
import app.ads.nativeui.LifecycleDispatcher
import app.background.io.AppContext
import app.codec.Base64Decoder
import app.log.AppLogger
import app.log.core.MediaItem
import app.log.core.TextPair
import app.log.core.ViewBundle
import app.autosize.AdLogger.ResultCallback
import app.settings.TextStore
import com.daldavel.WebViewActivity
import com.x.t.NativeStrings

class PostSection(
    private val sectionKey: String
) : SectionBase(sectionKey) {

    override val cellId: String
        get() = sectionKey

    /**
     * Replaces cells and info outright; an empty posts list makes cells an empty list, not null.
     */
    fun buildCells(pair: TextPair?, posts: List<PostItem>) {
        val list = posts.map { post ->
            val item = MediaItem()
            item.link = post.title
            item.subtitle = ""
            item.author = post.forum
            item.title = post.pageNum
            item.tags = post.imageList
            item.summary = post.url
            item.placeholder = Base64Decoder.decodeString(byteArrayOf(), 161)
            item.observer = PostClickHandler(item)
            item.header = pair
            // 1 when the post carries at least one image
            item.type = if ((item.tags?.size ?: 0) > 0) 1 else 0
            item
        }

        cells = list
        info = pair
    }

    inner class PostClickHandler(
        val model: MediaItem
    ) : ResultCallback<ViewBundle> {

        /**
         * Starts as the application context and is swapped for the bound view's context in accept,
         * so clicks that come before binding launch from the application context.
         */
        private var context: android.content.Context = AppContext.instance.context

        private val clickListener = View.OnClickListener {
            onClick(it)
        }

        private fun onClick(view: android.view.View) {
            // The post title reaches the activity through link and the url through summary; a null
            // becomes an empty string.
            WebViewActivity.startActivity(context, model.link ?: "", model.summary ?: "", 1) {
                onLoadingChanged(it)
            }
            LifecycleDispatcher.instance.dispatchLoad(label, context, model)
        }

        private fun onLoadingChanged(loading: Boolean?) {
            AppLogger.log(TextStore.logTag, NativeStrings.decodeString(byteArrayOf(), 242), NativeStrings.decodeString(byteArrayOf(), 137) + loading)
            LifecycleDispatcher.instance.dispatchPause(label, context, model)
        }

        override fun accept(value: ViewBundle) {
            context = value.view.context
            for (view in value.primaryViews) {
                view.setOnClickListener(clickListener)
            }
        }
    }
}
