/*
 * Base dialog fragment that shows a data-binding layout inside a sized, rounded window and passes
 * items to a lazily created ContentFragment presenter. onCreateDialog builds ContentDialog, whose
 * onCreate uses this fragment's width, ratio, elevation and gravity hooks to lay out the window.
 * onCreateContentView stores the binding. After onActivityCreated, a frame callback attaches the
 * lifecycle owner and calls onBindingReady. setItem and observe share one presenter instance.
 */
package app.ui.base5

import app.binding2.DialogFragmentBase
import app.core.lib.common.framework.base.ScreenUtils
import app.core.lib.common.framework.widget.drawable.RoundedDrawable
import helpers.view.util.DisplayUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import io.reactivex.rxjava3.core.Observable

import kotlin.math.roundToInt

abstract class BindingDialogFragment<T : Any> : DialogFragmentBase() {

    private var binding: ViewDataBinding? = null
    private var presenter: ContentFragment<T>? = null
    /**
     * A value of 0 or below means no ratio, so the window height uses getFallbackHeight.
     */
    private var dimRatio: Float = 0f

    open val backgroundDrawable: Drawable by lazy {
        RoundedDrawable(context, Color.WHITE).apply {
            // The corner radius is set only when the fragment has a context; otherwise the corners
            // stay square.
            this@BindingDialogFragment.context?.let { setCornerRadius(DisplayUtils.dpToPx(it, 8)) }
        }
    }

    // Screen width minus a 72dp margin
    open val dialogWidth: Int
        get() {
            val screenWidth = ScreenUtils.getScreenWidth()
            // Without a context, the margin falls back to 72 raw pixels.
            val margin = context?.let { DisplayUtils.dpToPx(it, 72) } ?: 72
            return screenWidth - margin
        }
    private val dialogFallbackHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * -1 leaves the decor elevation untouched, because ContentDialog applies it only when it is
     * zero or above.
     */
    private val dialogElevation: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is an inner class so it can read this fragment's sizing hooks. Its context!!
        // throws if the fragment has no context.
        return ContentDialog(context, theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, parent)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding field is not nulled here, so a later unbindBinding still finds it.
        binding?.let {
            it.unbind()
            it.lifecycleOwner = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding setup waits for the next frame instead of running at once.
        scheduleBindOnFrame()
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding?

    abstract fun createPresenter(): ContentFragment<T>

    open fun onBindingReady() {}

    open fun onConfigureWindow(window: Window) {}

    open fun getWindowGravity(): Int = Gravity.NO_GRAVITY

    open fun setItem(t: T) {
        val presenter = getOrCreatePresenter()
        // Every call emits into the same presenter, creating it first if needed.
        presenter.emit(t)
    }

    /**
     * The fragment passes itself to the presenter's show, and the returned Observable comes from
     * that presenter.
     */
    fun observe(fragmentManager: FragmentManager, str: String?): Observable<T> =
        getOrCreatePresenter().show(fragmentManager, str, this)

    fun unbindBinding() {
        binding?.let {
            it.unbind()
            it.lifecycleOwner = null
        }
        binding = null
    }

    fun setDimRatio(value: Float) {
        dimRatio = value
    }

    open fun getFallbackHeight(): Int = dialogFallbackHeight
    fun getDimRatio(): Float = dimRatio
    open fun getElevation(): Int = dialogElevation

    private fun getOrCreatePresenter(): ContentFragment<T> {
        // The presenter is created once; every later call reuses it.
        return presenter ?: createPresenter().also { presenter = it }
    }

    fun scheduleBindOnFrame() {
        Choreographer.getInstance().postFrameCallback { frameTimeNanos ->
            bindOnFrame(this, frameTimeNanos)
        }
    }

    inner class ContentDialog(context: Context?, themeResId: Int) : AppCompatDialog(context!!, themeResId) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            window?.let { window ->
                window.setBackgroundDrawable(backgroundDrawable)

                val width = dialogWidth

                // With a ratio set, the height follows the width
                val height = getFallbackHeight().let { fallbackHeight ->
                    if (getDimRatio() > 0f && width > 0) {
                        (width / getDimRatio()).roundToInt()
                    } else {
                        fallbackHeight
                    }
                }
                window.setLayout(width, height)

                // Content is clipped to the background outline, which keeps the rounded corners.
                window.setClipToOutline(true)

                getElevation().takeIf { it >= 0 }?.let {
                    window.decorView.elevation = it.toFloat()
                }

                // NO_GRAVITY leaves the theme's own gravity in place.
                getWindowGravity().takeIf { it != Gravity.NO_GRAVITY }?.let {
                    window.setGravity(it)
                }

                // This runs last, so subclass changes override the defaults set above.
                onConfigureWindow(window)
            }
        }

        override fun onStart() {
            super.onStart()
            // Decor padding is cleared on every start, so the content fills the width set in
            // onCreate.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    private fun bindOnFrame(fragment: BindingDialogFragment<T>, frameTimeNanos: Long) {
        // Setting the owner lets LiveData-backed bindings observe the fragment. With no binding,
        // only onBindingReady runs.
        fragment.binding?.lifecycleOwner = fragment
        fragment.onBindingReady()
    }
}
