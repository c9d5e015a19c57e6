/*
 * Drives the home-screen widgets backed by WidgetProvider: checking whether any are placed, asking
 * the launcher to pin one, and pushing new views or data-change notices to every placed id. Every
 * public method returns false below Android O (API 26) and otherwise gets AppWidgetManager through
 * getSystemService. refreshWidgets and update take their context from AppContext.instance and turn
 * any thrown exception into false, while updateWidgets logs its outcomes through TextStore.
 */
package app.widget.refresh.update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widgethost.power.R
import androidx.annotation.RequiresApi
import app.codec.Base64Decoder
import app.background.io.AppContext
import app.settings.TextStore
import app.main.background.log.ext.info
import widget.view.ListWidgetViews
import com.app.ui2.WidgetProvider
import com.x.t.NativeStrings

object WidgetUpdater {

    @JvmField
    val TAG: String = Base64Decoder.decode(byteArrayOf(), 87)

    /**
     * True only when the manager lists at least one id for the component; a null array or a thrown
     * exception gives false.
     */
    private fun hasWidgets(manager: AppWidgetManager, name: ComponentName): Boolean {
        return try {
            val ids = manager.getAppWidgetIds(name)
            ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    // 通知所有小部件列表数据已变化
    fun refreshWidgets(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return try {
            val context = AppContext.instance.context
            val manager = getWidgetManager(context)
            val widgets = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(widgets)
            // A null id array skips the loop but still returns true; for each id the view R.id.zs7
            // is marked changed, prompting its collection adapter to reload.
            ids?.forEach { id ->
                manager.notifyAppWidgetViewDataChanged(id, R.id.zs7)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 检查小部件是否已添加到桌面
    fun requestPin(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager = getWidgetManager(context)
        val widgets = ComponentName(context, WidgetProvider::class.java)
        // Only reports whether a widget instance is already placed; no pin request is made here.
        return hasWidgets(manager, widgets)
    }

    // 请求添加小部件到桌面
    fun updateWidgets(context: Context): Boolean {
        // pin widget
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager = getWidgetManager(context)
        val widgets = ComponentName(context, WidgetProvider::class.java)
        // Launchers that cannot accept pin requests are logged and answered with false before any
        // PendingIntent is built.
        if (!manager.isRequestPinAppWidgetSupported) {
            TextStore.instance.info(
                Base64Decoder.decode(byteArrayOf(), 239),
                Base64Decoder.decode(byteArrayOf(), 224)
            )
            return false
        }

        // 获取固定请求消息
        val pin = PendingIntent.getBroadcast(
            context,
            0,
            Intent(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ) ?: run {
            TextStore.instance.info(
                Base64Decoder.decode(byteArrayOf(), 239),
                Base64Decoder.decode(byteArrayOf(), 224)
            )
            return false
        }

        // Null extras keep the provider's default options; true means the launcher accepted the
        // request, not that the user placed the widget.
        val result = manager.requestPinAppWidget(widgets, null, pin)
        TextStore.instance.info(
            NativeStrings.decode(byteArrayOf(), 38),
            NativeStrings.decode(byteArrayOf(), 59) + result
        )
        return result
    }

    // 更新所有小部件的界面
    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return try {
            val context = AppContext.instance.context
            val manager = getWidgetManager(context)
            val widgets = ComponentName(context, WidgetProvider::class.java)
            val ids = manager.getAppWidgetIds(widgets)
            // Each id gets its own ListWidgetViews, updated before it replaces that widget's whole
            // layout.
            ids?.forEach { id ->
                val rv = ListWidgetViews().apply {
                    update()
                }
                manager.updateAppWidget(id, rv)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
