/*
 * Home-screen widget provider that keeps one process-wide ItemList in its companion and forwards
 * widget lifecycle callbacks to logging and a task scheduler. Enabling starts scheduled work and
 * disabling cancels all of it. onUpdate builds fresh ListWidgetViews for each widget id. onReceive
 * reacts to one specific action: it sets the store status when no items are loaded, then redraws
 * and refreshes the list widgets. The companion setters all go through getStore, so other code can
 * fill in items, status and label before a redraw reads them.
 */
package com.app.ui2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.codec.Base64Decoder
import app.databinding.post.ItemList
import app.widget.refresh.update.WidgetUpdater
import widget.view.ListWidgetViews
import app.widget.refresh.update.worker.TaskScheduler
import app.log.AppLogger
import app.log.core.MediaItem
import app.settings.TextStore
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Holds the shared store and starts with a non-null empty ItemList.
         */
        private val stateRef = AtomicReference(ItemList())

        fun setItems(items: List<MediaItem>) {
            getStore().updateItems(items)
        }

        fun setVersion(version: Int) {
            getStore().setStatus(version)
        }

        /**
         * A null title is stored as an empty string.
         */
        fun setTitle(title: String?) {
            getStore().setLabel(title ?: "")
        }

        /**
         * Replaces a null reference with a new empty ItemList and publishes it, so callers always
         * get a store back.
         */
        fun getStore(): ItemList {
            var store = stateRef.get()
            if (store == null) {
                store = ItemList()
                stateRef.set(store)
            }
            return store
        }

        /**
         * These keys are produced by the decoders when the companion is first loaded.
         */
        @JvmField
        val keyUpdate = Base64Decoder.decodeString(byteArrayOf(), 0x77)
        @JvmField
        val keyRefresh = Base64Decoder.decodeString(byteArrayOf(), 0x2F)
        @JvmField
        val keyCount = NativeStrings.decodeString(byteArrayOf(), 0xA3)
    }

    override fun onAppWidgetOptionsChanged(context: Context?, manager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions)
        AppLogger.logEvent(TextStore.logTag, NativeStrings.decodeString(byteArrayOf(), 0x99), NativeStrings.decodeString(byteArrayOf(), 0xB3))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppLogger.logEvent(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 0xFF), NativeStrings.decodeString(byteArrayOf(), 0xAB))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        AppLogger.logEvent(TextStore.logTag, NativeStrings.decodeString(byteArrayOf(), 0xDF), Base64Decoder.decodeString(byteArrayOf(), 0x4F))
        // This runs when the last instance of the widget is removed, so all scheduled work stops.
        TaskScheduler.INSTANCE.cancelAll()
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        AppLogger.logEvent(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 0xA8), Base64Decoder.decodeString(byteArrayOf(), 0x9C))
        // This runs when the first instance is added and starts the initial scheduled work.
        TaskScheduler.INSTANCE.scheduleInitial()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first keeps AppWidgetProvider's own dispatch to onUpdate, onDeleted and
        // the others for standard actions.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        // A null context, intent or action ends handling after that dispatch, before any logging.
        val action = intent.action ?: return

        AppLogger.logEvent(
            TextStore.logTag,
            NativeStrings.decodeString(byteArrayOf(), 0x17),
            Base64Decoder.decodeString(byteArrayOf(), 0x7B) + action
        )

        // Only this one action gets extra handling; every other action is only logged.
        if (action == Base64Decoder.decodeString(byteArrayOf(), 0xEC)) {
            val store = getStore()
            val items = store.getItems()
            // Nothing loaded yet: mark the state and redraw the widgets.
            if (items == null || items.isEmpty()) {
                setVersion(1)
                WidgetUpdater.update()
                WidgetUpdater.refreshWidgets()
            }
            // This runs on every matching broadcast. For example, with three items loaded, only
            // this call happens and the version is left unchanged.
            TaskScheduler.INSTANCE.refreshListWidgets()
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        AppLogger.logEvent(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 0x3C), NativeStrings.decodeString(byteArrayOf(), 0xC7))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        AppLogger.logEvent(TextStore.logTag, NativeStrings.decodeString(byteArrayOf(), 0x06), NativeStrings.decodeString(byteArrayOf(), 0xD5))
        // The event is logged before these checks, so calls with null arguments are still
        // recorded.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return

        // Each id gets its own newly built views, which are pushed through the manager; an empty
        // id array updates nothing.
        for (widgetId in appWidgetIds) {
            val views = ListWidgetViews()
            views.update()
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
