package com.app.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.tkhctsio.lrctspower.R
import android.view.View
import android.app.PendingIntent
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import app.background.io.AppContext
import app.log.core.MediaItem
import app.widget.refresh.update.WidgetUpdater
import app.widget.refresh.update.worker.TaskScheduler
import com.kuaishou.adapter.InputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widget.view.ListItemRemoteViews

/**
 * The list widget: the updater draws each placed widget (title, row list), the refresh redraws it,
 * a row shows its item or the empty state; a tapped row opens the input page.
 * (The provider's and the row factory's callbacks log through AppLogger, whose creation throws on a hidden key here.)
 */
@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    @Test
    fun updateDrawsPlacedWidgetsAndRows() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = placeWidget(7)
        WidgetProvider.setTitle("Top")
        assertTrue(WidgetUpdater.update())
        val title = { widgets.getViewFor(7).findViewById<TextView>(R.id.widget_title).text.toString() }
        assertEquals("Top", title())
        WidgetProvider.setTitle("Renamed")
        TaskScheduler.INSTANCE.refreshListWidgets()
        assertEquals("Renamed", title())
        TaskScheduler.INSTANCE.cancelAll()

        val parent = FrameLayout(app)
        val row = ListItemRemoteViews().apply { bindItem(1, MediaItem().apply { imageUrl = "second" }, 0) }.apply(app, parent)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.xh2).visibility)
        assertEquals("2second", row.findViewById<TextView>(R.id.chc).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.hgd).visibility)
        val empty = ListItemRemoteViews().apply { bindItem(2, null, 1) }.apply(app, parent)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.z4d).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.xh2).visibility)
    }

    @Test
    fun aTappedRowOpensTheInputPage() {
        val widgets = placeWidget(8)
        assertTrue(WidgetUpdater.update())
        // The row list's click template, which each row's fill-in intent (ListItemRemoteViews) completes.
        val template = widgets.getViewFor(8).findViewById<ListView>(R.id.zs7).tag as PendingIntent
        assertTrue(shadowOf(template).isActivityIntent)
        assertEquals(InputActivity::class.java.name, shadowOf(template).savedIntent.component?.className)
    }

    private fun placeWidget(id: Int): org.robolectric.shadows.ShadowAppWidgetManager {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        return shadowOf(AppWidgetManager.getInstance(app)).apply { bindAppWidgetId(id, ComponentName(app, WidgetProvider::class.java)) }
    }
}
