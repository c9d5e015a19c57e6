/*
 * Renders an AbstractOverlay's owner card into views that subclasses expose through overridable
 * accessors, each returning null by default, so a subclass fills only the views it has. bind
 * either hides the attach container for a dismissed item or fills text, icon, bitmap and click
 * handling and moves the card's anchor view into the content container. Once the container is in a
 * window, it calls onAttached and the card's view factory, either at once or through a one-shot
 * attach listener. Last, an optional callback goes to item.attach with the container.
 */
package app.client.ui.ad.text.list.content

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.media.model.ResultCallback
import app.ui.loading.base.binding.BindingListAdapter
import app.net.config.card.AbstractOverlay
import app.net.config.card.Resource
import app.client.base.media.config.overlay.data.OverlayData
import app.image.loader.ImageLoader

/**
 * Base binding holder that renders a card into its container views and reports when the container is attached.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class ContentFragment : BindingListAdapter<AbstractOverlay>() {

    abstract class Companion2<DB : ViewDataBinding>(itemView: View) : BindingViewHolder<AbstractOverlay, DB>(itemView) {

        override fun bind(item: AbstractOverlay) {
            val card = item.owner

            // A dismissed item only hides the container and returns, so no attach work runs and
            // the other views keep whatever an earlier bind set.
            if (item.isDismissed()) {
                val container = attachContainer()
                container?.visibility = View.GONE
                return
            }

            // The anchor is detached from its current parent first, because Android's addView
            // throws when the child already has a parent.
            contentContainer()?.apply {
                removeAllViews()
                (card.anchorView.parent as? ViewGroup)?.removeAllViews()
                addView(card.anchorView)
            }

            titleView()?.text = card.title
            subtitleView()?.text = card.subtitle
            captionView()?.text = card.link
            // The card's description is passed to the loader as the icon source.
            iconView()?.let { ImageLoader.instance.loadIconIntoView(it, card.description) }

            imageView()?.let { imageView ->
                val bitmap = card.image
                // A recycled bitmap would fail when drawn, so it is treated like a missing one and
                // the view is hidden.
                if (bitmap != null && !bitmap.isRecycled) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.setImageDrawable(null)
                    imageView.visibility = View.GONE
                }
            }

            // card.clickListener is read at click time, so a null listener makes the click do
            // nothing.
            clickableView()?.setOnClickListener { card.clickListener?.onClick(it) }

            val container = attachContainer()
            if (container != null) {
                // a recycled row may come from a dismissed card, whose container was hidden
                container.visibility = View.VISIBLE
                if (ViewCompat.isAttachedToWindow(container)) {
                    item.onAttached()
                    card.viewFactory?.accept(container, viewsLazy)
                } else {
                    container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            // Removing itself first makes the listener fire on the first attach
                            // only.
                            container.removeOnAttachStateChangeListener(this)
                            item.onAttached()
                            card.viewFactory?.accept(container, viewsLazy)
                        }

                        // Detaching is ignored, so nothing is undone when the row leaves the
                        // window.
                        override fun onViewDetachedFromWindow(view: View) { }
                    })
                }
            }

            val callback = onAttachedCallback()
            // This runs whether or not the container is attached yet, but only when both the
            // container and the callback exist.
            if (container != null && callback != null) {
                item.attach(container, callback)
            }
        }

        // Views handed to the card's view factory together with the container.
        private val viewsLazy: List<View> by lazy { buildList { contentContainer()?.let(::add); titleView()?.let(::add); subtitleView()?.let(::add); captionView()?.let(::add); iconView()?.let(::add); imageView()?.let(::add); extraView()?.let(::add) } }

        /**
         * The default null skips item.attach entirely.
         */
        open fun onAttachedCallback(): ResultCallback<Resource<OverlayData>>? = null

        open fun titleView(): TextView? = null
        open fun subtitleView(): TextView? = null
        open fun captionView(): TextView? = null
        open fun imageView(): ImageView? = null
        open fun iconView(): ImageView? = null
        open fun clickableView(): View? = null
        /**
         * Without a container there is no visibility toggling, no onAttached, no view factory call
         * and no attach callback.
         */
        open fun attachContainer(): ViewGroup? = null
        open fun extraView(): View? = null
        open fun contentContainer(): ViewGroup? = null
    }
}
