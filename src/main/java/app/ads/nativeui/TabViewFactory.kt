package app.ads.nativeui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.log.core.TextPair

/** Makes a news tab's view: its name (the pair's first value) on the tab strip. */
object TabViewFactory {
    val instance: TabViewFactory get() = this

    fun createTabView(context: Context, item: TextPair): View = TextView(context).apply {
        text = item.first
        gravity = Gravity.CENTER
    }
}
