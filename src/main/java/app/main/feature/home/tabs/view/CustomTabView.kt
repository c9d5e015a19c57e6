package app.main.feature.home.tabs.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** A main tab's view with a number badge in its top corner; TabManager sets the badge and shows or hides the tab. */
class CustomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val badge = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
        textSize = 10f
        visibility = View.GONE
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /** A number above 0 shows on the badge; 0 or less hides it. */
    fun setBadgeNumber(number: Int) {
        badge.text = number.toString()
        badge.visibility = if (number > 0) View.VISIBLE else View.GONE
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
