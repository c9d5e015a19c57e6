/*
 * Supplies the rows of an app widget list. The system calls onGetViewFactory to get a factory. The
 * factory copies the widget id and the item list from the shared WidgetProvider store in onCreate,
 * and again on each onDataSetChanged. It then builds one ListItemRemoteViews row for each
 * position.
 */
package com.app.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.codec.Base64Decoder
import app.log.AppLogger
import app.log.core.MediaItem
import widget.view.ListItemRemoteViews
import com.app.ui2.WidgetProvider
import com.x.t.NativeStrings

class WidgetService : RemoteViewsService() {

    class ListViewsFactory(private val context: Context) :
            RemoteViewsService.RemoteViewsFactory {
        companion object {
            @JvmField
            val tag = NativeStrings.decodeString(byteArrayOf(), 91)
        }

        // 小部件ID
        private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
        /**
         * Stays null until onCreate reads the store.
         */
        private var items: List<MediaItem>? = null

        override fun onCreate() {
            AppLogger.debug(Base64Decoder.decodeString(byteArrayOf(), 253),
                    NativeStrings.decodeString(byteArrayOf(), 76))
            val widgetState = WidgetProvider.getStore()
            // The store's status value is used as the widget id that is passed to each row.
            widgetId = widgetState.status
            items = widgetState.items
        }

        override fun onDestroy() {
            AppLogger.debug(Base64Decoder.decodeString(byteArrayOf(), 92), NativeStrings.decodeString(byteArrayOf(), 10))
        }

        /**
         * The count is fixed at 8 rows, whatever the size of items.
         */
        override fun getCount() = 8
        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull gives null for positions past the end of items, or when items is null, and
            // that null is passed on to bindItem.
            val item = items?.getOrNull(position)
            AppLogger.debug(Base64Decoder.decodeString(byteArrayOf(), 15), Base64Decoder.decodeString(byteArrayOf(), 234) + item)
            val remoteViews = ListItemRemoteViews()
            remoteViews.bindItem(position, item, widgetId)
            return remoteViews
        }

        override fun getLoadingView(): RemoteViews? = null  // 可选的加载视图
        override fun getViewTypeCount() = 1   // 视图类型数量
        /**
         * Ids are the positions themselves, and hasStableIds returning false tells the host not to
         * rely on them across data changes.
         */
        override fun getItemId(position: Int) = position.toLong()   // 项ID
        override fun hasStableIds() = false   // 是否有稳定ID
        override fun onDataSetChanged() {
            AppLogger.debug(Base64Decoder.decodeString(byteArrayOf(), 142), Base64Decoder.decodeString(byteArrayOf(), 220))
            val widgetState = WidgetProvider.getStore()
            widgetId = widgetState.status
            items = widgetState.items
        }

    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListViewsFactory(this@WidgetService)
    }
}
