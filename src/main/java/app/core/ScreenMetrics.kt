package app.core

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.tkhctsio.lrctspower.R
import app.base.util.text.codec.StringDecoder
import com.x.t.NativeStrings
import common.ui.display.dpToPx
import kotlin.math.roundToInt

/**
 * Utility for computing and caching screen metrics.
 *
 * Responsibilities:
 * - Cache the screen's pixel width and height.
 * - Provide helpers like [computeItemWidth] for dividing available space
 *   into equally sized views with spacing.
 * - Cache layout dimensions such as the page margin, grid gap, insets and
 *   [getDividerSize].
 */
object ScreenMetrics {
    private val appLazy: kotlin.Lazy<Application> = lazy { AppContextHolder.application() }

    private val appContext: Context
        get() = appLazy.value




    /** A 48dp margin converted to pixels. */
    private val pageMargin = dpToPx(appContext, (6 shl 3))

    val instance: ScreenMetrics get() = this

    val screenWidth: Int @JvmName("screenWidthValue") get() = getScreenWidth()

    val screenHeight: Int @JvmName("screenHeightValue") get() = getScreenHeight()

    private var topInset = 0

    private var bottomInset = 0

    private var screenWidthPx = 0

    private var gridGap = 0

    private var screenHeightPx = 0

    private var dividerSize = 0

    /** Returns the device's screen height in pixels, cached after the first call. */
    fun getScreenHeight(): Int {
        if (screenHeightPx == 0) {
            screenHeightPx = appContext.resources.displayMetrics.heightPixels
        }
        return screenHeightPx
    }

    /**
     * Computes the width of each item given the total width, column count, gap and margins.
     * Result is used for dynamically sizing grid items.
     */
    fun computeItemWidth(
        totalSpace: Int,
        columns: Int,
        gap: Int,
        leftMargin: Int,
        rightMargin: Int,
    ): Int {
        val usedSpace = leftMargin + rightMargin + gap * (columns - 1)
        return ((totalSpace - usedSpace) / columns.toFloat()).roundToInt()
    }

    /** Computes the item width across the full screen width via [computeItemWidth]. */
    fun computeColumnWidth(columns: Int, leftMargin: Int, rightMargin: Int, gap: Int): Int {
        val screenWidth = getScreenWidth()
        return computeItemWidth(screenWidth, columns, gap, leftMargin, rightMargin)
    }

    /**
     * Returns the device's full screen width in pixels.
     * Caches the value to avoid repeated system calls.
     */
    fun getScreenWidth(): Int {
        if (screenWidthPx == 0) {
            screenWidthPx = appContext.resources.displayMetrics.widthPixels
        }
        return screenWidthPx
    }


    /**
     * Returns the 48dp page margin in pixels.
     */
    fun getPageMargin(): Int {
        return pageMargin
    }


    /**
     * Looks up a dimension among the system resources and returns its size in pixels.
     * Returns 0 if not found.
     */
    fun getSystemDimensionSize(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier(
            NativeStrings.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 194),
            NativeStrings.decode(byteArrayOf(), 253)
        )
        return if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    fun getTopInset(): Int {
        if (topInset == 0) {
            topInset = appContext.getResources().getDimensionPixelOffset(R.dimen.id7)
        }
        return topInset
    }


    fun setTopInset(value: Int) {
        topInset = value
    }


    fun getBottomInset(): Int {
        if (this.bottomInset == 0) {
            this.bottomInset = appContext.getResources().getDimensionPixelOffset(R.dimen.b2j)
        }
        return this.bottomInset
    }

    fun setBottomInset(bottomInset: Int) {
        this.bottomInset = bottomInset
    }

    fun setScreenWidth(screenWidth: Int) {
        this.screenWidthPx = screenWidth
    }

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeightPx = screenHeight
    }

    /** Returns a 24dp gap in pixels, cached after the first call. */
    fun getGridGap(): Int {
        if (gridGap == 0) {
            gridGap = dpToPx(appContext, (3 shl 3))
        }
        return gridGap
    }

    fun setGridGap(gridGap: Int) {
        this.gridGap = gridGap
    }

    /**
     * Returns the standard divider thickness in pixels.
     * Converts 1dp to pixels for consistency across densities.
     * Caches the value to avoid recalculating during layout.
     */
    fun getDividerSize(): Int {
        if (dividerSize == 0) {
            dividerSize = dpToPx(appContext, 1)
        }
        return dividerSize
    }

    fun setDividerSize(dividerSize: Int) {
        this.dividerSize = dividerSize
    }

}
