/*
 * Extension helpers for views, activities, fragments and contexts. The wrapping helpers all go
 * through wrapToContentWrapper, which puts a ContentWrapper into the parent in the view's place.
 * The Fragment variant also removes that wrapper when the lifecycle reaches ON_DESTROY.
 */
package app.ui.view

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.codec.LogFormatter.MessageFormatter.ErrorMessageBuilder
import app.codec.Base64Decoder
import app.lifecycle.observer.ObserverWrapper
import app.lifecycle.observer.StateObserver
import app.lifecycle.observer.addWrapperObserver
import com.x.t.NativeStrings
import java.util.concurrent.TimeUnit

/**
 * If the id is not found, nothing is set. Any exception thrown here is printed and swallowed.
 */
fun View.findTextViewById(
    @IdRes viewId: Int,
    value: String
) {
    try {
        val view = this.findViewById<TextView?>(viewId)
        view?.text = value
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.findTextViewById(
    @IdRes viewId: Int,
    value: String
) {
    try {
        val view = this.findViewById<TextView?>(viewId)
        view?.text = value
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

val Context?.isNetworkAvailable: Boolean
    @Suppress("DEPRECATION")
    get() {
        // A null context, or no active network, gives false.
        if (this != null) {
            val connectivityManager =
                this.getSystemService(Base64Decoder.decode(byteArrayOf(), 53)) as ConnectivityManager

            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork?.isAvailable ?: false
        }
        return false
    }

fun View.wrapToContentWrapper(): ContentWrapper {
    //返回View如果被ContentWrapper包装过,则返回它
    val view: View = this
    // A view that is already wrapped returns its existing wrapper, so repeated calls never nest
    // wrappers.
    if (view.parent is ContentWrapper) {
        val rootView = view.parent as ContentWrapper
        return rootView
    }

    // Children of a ViewPager or RecyclerView are refused with UnsupportedOperationException, and
    // the exception message includes the view.
    if (view.parent is ViewPager ||
        view.parent is RecyclerView
    ) {
        throw UnsupportedOperationException(
            ErrorMessageBuilder.build(
                byteArrayOf(), 172,
                StringBuilder().append(NativeStrings.decode(byteArrayOf(), 182)).append(view)
            )
        )
    }
    // A view with no parent, or whose parent is not a ViewGroup, fails this cast with an
    // exception.
    val parent = view.parent as ViewGroup

    //将View替换为ContentWrapper，嵌套在ContentWrapper中
    val index = parent.indexOfChild(view)
    val params = view.layoutParams
    val rootView = ContentWrapper(view.context).apply { id = view.id }
    parent.removeView(view)
    parent.addView(rootView, index, params)
    rootView.addView(view, ViewGroup.LayoutParams(-1, -1))
    rootView.content = view
    return rootView
}

fun runOnMainThread(block: () -> Unit) {
    // On the main thread the block runs at once. Otherwise it is posted and runs later, so the
    // caller returns before it has run.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}

fun View.setDebouncedClickListener(
    debounceInterval: Long = 500,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    clickAction: (View) -> Unit
) {
    // Each call installs a new listener, so the timing of the last accepted click starts over.
    this.setOnClickListener(DebouncedClickListener(debounceInterval, timeUnit, clickAction))
}

fun Context.inflateView(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    attachToRoot: Boolean
): View {
    return LayoutInflater.from(this)
        .inflate(layoutRes, parent, attachToRoot)
}

fun Fragment.originalRootViewToContentWrapper(): ContentWrapper {
    //将Fragment的根View替换为ContentWrapper
    val rootView: ContentWrapper = this@originalRootViewToContentWrapper.view!!.wrapToContentWrapper()

    // 观察 Fragment 的生命周期，在 Fragment 销毁时移除该布局
    this@originalRootViewToContentWrapper.lifecycle.addWrapperObserver(object : StateObserver() {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // On destroy, the wrapper is detached from its parent and the observer is removed,
            // passing an ObserverWrapper built around it.
            if (event == Lifecycle.Event.ON_DESTROY) {
                (rootView.parent as ViewGroup).removeView(rootView)
                this@originalRootViewToContentWrapper.lifecycle.removeObserver(ObserverWrapper(this))
            }
        }
    })

    return rootView
}


fun Activity.originalRootViewToContentWrapper(): ContentWrapper {
    // Wraps the first child of android.R.id.content, which is the layout given to setContentView.
    return (this@originalRootViewToContentWrapper.findViewById<View>(android.R.id.content) as ViewGroup)
        .getChildAt(0).wrapToContentWrapper()
}

fun <T : View?> View.findViewByIdSafe(@IdRes viewId: Int): T? {
    // Returns null if findViewById throws. The cast to T is not checked here, so a wrong type
    // shows up at the caller.
    try {
        return this.findViewById<T>(viewId)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
