/*
 * Implements IntentHandler: onHandleStart always returns 1 without acting, and onHandleError opens
 * TabHostActivity, forwarding the incoming intent's data URI when there is one, then returns 0.
 */
package app.databinding.layout

import android.content.Context
import android.content.Intent
import app.callback2.IntentHandler
import com.kt.tabs.TabHostActivity

class DeepLinkHandler : IntentHandler {

    override fun onHandleStart(context: Context, intent: Intent?): Int {
        return 1
    }

    override fun onHandleError(context: Context, intent: Intent?): Int {

        // 启动 TabHostActivity
        val mainIntent = Intent(context, TabHostActivity::class.java)

        // 如果原始 intent 有 data (URI), 携带传递
        intent?.data?.let { mainIntent.data = it }

        context.startActivity(mainIntent)
        return 0
    }


}
