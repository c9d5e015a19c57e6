package app.util

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlin.math.roundToInt

/**
 * Window chrome & system UI helpers: status and navigation bar colors,
 * system UI visibility, keyguard state and status bar insets.
 */
object WindowHelper {

    /** Returns true when the keyguard (lockscreen) is showing. */
    fun isKeyguardLocked(context: Context): Boolean {
        val km = context.getSystemService(Base64Decoder.decodeString(byteArrayOf(), 121)) as? KeyguardManager
        return km?.isKeyguardLocked ?: false
    }

    /** Makes the status bar transparent and lays the content out behind it. */
    fun immersive(window: Window): WindowHelper {
        clearStatusBar(window)
        setCutoutMode(window)
        return this
    }

    /** Hides the system UI entirely (full immersion). */
    fun hideSystemUi(window: Window): WindowHelper {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setCutoutMode(window)
        return this
    }

    /** Lays the content out behind the status bar. */
    fun fullscreen(window: Window): WindowHelper {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setCutoutMode(window)
        return this
    }

    /** Sets the status bar color. */
    fun setStatusBarColor(window: Window, color: Int): WindowHelper {
        window.statusBarColor = color
        return this
    }

    /** Sets the navigation bar color. */
    fun setNavigationBarColor(window: Window, color: Int): WindowHelper {
        window.navigationBarColor = color
        return this
    }

    /** Sets both status bar and navigation bar to the same color. */
    fun setBarColors(window: Window, color: Int): WindowHelper {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
        return this
    }

    /**
     * Applies a top inset (status bar height) to a view so content
     * doesn't collide with system UI.
     */
    fun applyViewInset(context: Context, view: View): WindowHelper {
        val statusBarHeight = getStatusBarHeight(context)
        val layoutParams = view.layoutParams
        when (layoutParams.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT -> {
                view.post { applyTopInset(layoutParams, view, statusBarHeight) }
            }
            else -> {
                layoutParams.height += statusBarHeight
                view.setPadding(
                    view.paddingLeft, view.paddingTop + statusBarHeight,
                    view.paddingRight, view.paddingBottom
                )
                view.layoutParams = layoutParams
            }
        }
        return this
    }

    /** Returns the status bar height in pixels, or 0 if it is unavailable. */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = Resources.getSystem().getIdentifier(
            NativeStrings.decodeString(byteArrayOf(), 132),
            Base64Decoder.decodeString(byteArrayOf(), 41),
            NativeStrings.decodeString(byteArrayOf(), 115)
        )
        return try {
            if (resourceId > 0) {
                val contextStatusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                val systemStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
                val contextDensity = context.resources.displayMetrics.density
                val systemDensity = Resources.getSystem().displayMetrics.density
                if (systemStatusBarHeight >= contextStatusBarHeight) systemStatusBarHeight
                else (contextStatusBarHeight * systemDensity / contextDensity).roundToInt()
            } else 0
        } catch (notFound: Resources.NotFoundException) {
            0
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Private helpers
    // ──────────────────────────────────────────────────────────────

    /** Transparent status bar with the content laid out behind it. */
    private fun clearStatusBar(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Sets layoutInDisplayCutoutMode to SHORT_EDGES (Android 9+)
     * so the app draws into display cutout areas if needed.
     */
    private fun setCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    /** Posted to the view to apply the inset once the view is measured. */
    private fun applyTopInset(layoutParams: ViewGroup.LayoutParams, view: View, inset: Int) {
        layoutParams.height = view.height + inset
        view.setPadding(
            view.paddingLeft, view.paddingTop + inset,
            view.paddingRight, view.paddingBottom
        )
        view.layoutParams = layoutParams
    }
}
