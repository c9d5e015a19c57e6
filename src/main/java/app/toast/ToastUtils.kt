/*
 * Shows toasts built from an inflated custom TextView layout, centered unless a gravity is given.
 * The show methods run on the calling thread. The post methods queue the same call onto the main
 * looper through one lazily created Handler. showWithGravity checks the current looper to choose
 * between showing directly and posting. Every path that displays anything goes through showToast,
 * which uses the application context.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.binder.device.ResourceHelper
import app.context.AppContext

/**
 * Toast 工具类
 * 支持从非主线程安全弹出Toast
 */
object ToastUtils {

    /**
     * Created on first use and bound to the main looper, whichever thread first touches it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 短时长 Toast */
    fun showShort(message: CharSequence?) {
        showWithDuration(message, Toast.LENGTH_SHORT)
    }

    /** 短时长 Toast of a text with its arguments */
    fun show(text: ToastText) {
        // The final text is whatever ToastText's toString produces.
        showShort(text.toString())
    }

    /** 短时长 Toast（主线程异步安全）*/
    fun postShort(message: CharSequence?) {
        mainHandler.post {
            showShort(message)
        }
    }


    /** 长时长 Toast */
    fun showLong(message: CharSequence?) {
        showWithDuration(message, Toast.LENGTH_LONG)
    }

    /** 长时长 Toast（主线程异步安全）*/
    fun postLong(message: CharSequence?) {
        mainHandler.post {
            showLong(message)
        }
    }

    /** 使用资源ID显示短时长 Toast */
    fun showRes(@StringRes id: Int) {
        showShort(ResourceHelper.getString(id))
    }

    /** 使用资源ID异步安全显示 Toast（主线程异步安全）*/
    fun postRes(@StringRes id: Int) {
        mainHandler.post {
            showRes(id)
        }
    }

    /** 居中显示指定时长的 Toast */
    fun showWithDuration(message: CharSequence?, duration: Int) {
        // A null message is dropped silently, but an empty string still shows an empty toast.
        if(message == null){
            return
        }
        val gravity = Gravity.CENTER
        showToast(message, gravity, duration)
    }

    /** 显示指定位置与时长的 Toast（主线程安全）*/
    fun showWithGravity(message: CharSequence?, gravity: Int, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(message, gravity, duration)
        } else {
            mainHandler.post {
                showToast(message, gravity, duration)
            }
        }
    }

    /** 内部真正显示 Toast 的方法（自定义 View） */
    private fun showToast(message: CharSequence?, gravity: Int, duration: Int) {
        val appContext = AppContext.context

        val toast = Toast(appContext)
        // Inflated with no parent, so the layout's root must be a TextView or the cast below
        // throws.
        val view = LayoutInflater.from(appContext).inflate(R.layout.thn, null)

        (view as TextView).text = message

        toast.view = view
        toast.duration = duration
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
