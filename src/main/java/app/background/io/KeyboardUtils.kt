/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager taken from the
 * app-wide context. Showing focuses the view, requests the keyboard with a result receiver, and
 * then forces a toggle. If the system reports that the keyboard ended up hidden, the receiver
 * toggles once more with no flags. Hiding needs a window token, so the window path first finds or
 * creates a focusable view.
 */
package app.background.io

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object KeyboardUtils {

    /**
     * 自定义 ResultReceiver 用于处理输入法结果
     */
    class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {
        public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // 1 = RESULT_UNCHANGED_HIDDEN, 3 = RESULT_HIDDEN
            if (resultCode == 1 || resultCode == 3) {
                // Codes 1 and 3 both mean the keyboard is hidden after the request, so it is
                // toggled once more with no show or hide flags.
                toggleKeyboardSilently()
            }
        }
    }

    /**
     * 切换键盘（使用 SHOW_FORCED 和 HIDE_IMPLICIT_ONLY）
     */
    fun toggleKeyboard() {
        val manager = getInputMethodManager()
        // 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY.
        manager?.toggleSoftInput(2, 1)
    }

    /**
     * 显示键盘
     */
    fun showKeyboard(view: View) {
        showKeyboardWithFlags(view, 0)
    }

    /**
     * 使用指定标志显示键盘
     * @param view 要获取焦点的 View
     * @param flags InputMethodManager 标志（0=无, 1=SHOW_IMPLICIT, 2=SHOW_FORCED）
     */
    fun showKeyboardWithFlags(view: View, flags: Int) {
        val manager = getInputMethodManager() ?: return

        // 设置 View 可获取焦点
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Focus comes first because showSoftInput acts on the view that holds input focus.
        view.requestFocus()

        // 显示输入法
        manager.showSoftInput(view, flags, KeyboardResultReceiver(Handler()))

        // 再切换一次键盘
        manager.toggleSoftInput(2, 1)
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(view: View) {
        val manager = getInputMethodManager() ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 从窗口隐藏键盘
     */
    fun hideKeyboardFromWindow(window: Window) {
        var view = window.currentFocus

        // With no focused view there is no token to hide with. A view in the decor view is focused
        // instead, and a zero-size EditText is added at index 0 when none is found by tag.
        if (view == null) {
            // 如果没有获取到焦点，查找隐藏的输入框
            val decorView = window.decorView
            view = decorView.findViewWithTag(NativeStrings.decodeString(byteArrayOf(), 101))

            if (view == null) {
                // 创建一个临时的隐藏 EditText
                view = EditText(window.context)
                view.tag = Base64Decoder.decodeString(byteArrayOf(), 150)
                (decorView as ViewGroup).addView(view, 0, 0)
            }
            view.requestFocus()
        }

        hideKeyboard(view)
    }

    /**
     * 从 Activity 隐藏键盘
     */
    fun hideKeyboardFromActivity(activity: Activity) {
        hideKeyboardFromWindow(activity.window)
    }

    /**
     * 不带标志切换键盘
     */
    fun toggleKeyboardSilently() {
        val manager = getInputMethodManager()
        manager?.toggleSoftInput(0, 0)
    }

    /**
     * 获取 InputMethodManager
     */
    fun getInputMethodManager(): InputMethodManager? {
        val context = AppContext.instance.appInstance
        return context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 177)) as InputMethodManager
    }
}
