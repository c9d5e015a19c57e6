package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.codec.Base64Decoder
import app.image.loader.ImageLoader
import app.media.model.ResultCallback
import app.net.config.card.CardItem
import com.x.t.NativeStrings
import java.lang.ref.SoftReference
import java.util.ArrayList

abstract class AdViewBinder : UiListener {

    companion object {
        private val TAG = Base64Decoder.decode(byteArrayOf(), 244)

        /** The anchor that puts an ad into [container]. */
        fun bind(container: ViewGroup) = app.ui.loading.net.config.anchor.forViewGroup(container)
    }

    private var viewRef: SoftReference<View>? = null

    private val registerViews: MutableList<View> = ArrayList()

    override fun setView(view: View) {
        this.viewRef = SoftReference(view)
    }

    override fun getView(): View? {
        return viewRef?.get()
    }

    override fun createView(context: Context, container: ViewGroup, item: CardItem): View {
        registerViews.clear()
        val rootView = getRoot(context, container, item)
        item.putViewId(Base64Decoder.decode(byteArrayOf(), 192), getLayoutId())
        getMediaContainer()?.let {
            registerViews.add(it)
            item.putViewId(NativeStrings.decode(byteArrayOf(), 242), it.id)
            it.removeAllViews()
            val anchorView = item.anchorView.parent
            if (anchorView is ViewGroup) {
                anchorView.removeAllViews()
            }
            it.addView(item.anchorView)
        }
        getTitleView()?.let {
            registerViews.add(it)
            item.putViewId(Base64Decoder.decode(byteArrayOf(), 49), it.id)
            it.setText(item.title)
        }
        getDescView()?.let {
            registerViews.add(it)
            item.putViewId(Base64Decoder.decode(byteArrayOf(), 244), it.id)
            it.setText(item.subtitle)
        }
        getActionButtonView()?.let {
            registerViews.add(it)
            item.putViewId(NativeStrings.decode(byteArrayOf(), 232), it.id)
            it.setText(item.link)
        }
        getIconView()?.let {
            registerViews.add(it)
            item.putViewId(NativeStrings.decode(byteArrayOf(), 33), it.id)
            ImageLoader.getInstance().loadWithPlaceholder(
                it,
                item.description
            )
        }

        getLogoView()?.let {
            registerViews.add(it)
            item.putViewId(NativeStrings.decode(byteArrayOf(), 62), it.id)
            val bitmap = item.image
            if (bitmap != null && !bitmap.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(bitmap)
            }
        }
        getMarkView()?.let {
            registerViews.add(it)
            item.putViewId(NativeStrings.decode(byteArrayOf(), 35), it.id)
            if (item.note == Base64Decoder.decode(byteArrayOf(), 174)) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }

        }

        getCloseView()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                item.clickListener?.onClick(v)
            }

        })
        return rootView
    }

    abstract fun getRoot(context: Context, container: ViewGroup, item: CardItem): View

    open fun getLayoutId(): Int = 0


    open fun getMediaContainer(): ViewGroup? = null

    open fun getTitleView(): TextView? = null

    open fun getDescView(): TextView? = null

    open fun getActionButtonView(): TextView? = null

    open fun getIconView(): ImageView? = null

    open fun getCloseView() : View? = null

    open fun getLogoView(): ImageView? = null

    open fun getMarkView(): View? = null

    override fun registerView(context: Context, container: ViewGroup, item: CardItem) {
        item.viewFactory?.accept(container, registerViews)

    }


    override fun showConsumer(container: ViewGroup, consumer: ResultCallback<Boolean>) {
        val isLaid = ViewCompat.isLaidOut(container) && !container.isLayoutRequested
        if (isLaid) {
            consumer.accept(true)
        } else {
            // Wait for the first layout pass before reporting readiness
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    consumer.accept(true)
                }

            })
        }
    }

}
