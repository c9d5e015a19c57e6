/*
 * Shows a banner ad session inside an overlay and ties its cleanup to the host's lifecycle. bind
 * takes the ad data from a MediaBannerAd, builds its view with a ConnectionListener for the
 * placement, and makes it visible. It then observes the context's lifecycle owner, if one exists,
 * registers the same listener with AdManager2, and stores the action as the current session.
 * Listener events are logged and passed to reportEvent when the action has a callback state.
 * dismiss stops observing and recycles the session, while onDestroy reports an event only if the
 * inherited dismissed flag was still false.
 */
package app.lifecycle.observer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ad.api.AdManager2
import app.log.AppLogger
import app.log.handler.Action
import app.log.handler.MediaBannerAd
import app.net.config.card.AbstractOverlay
import app.net.config.card.ServiceSessionHolder
import app.lifecycle.session.state.SessionState
import app.settings.TextStore
import app.settings2.SettingsHolder
import app.util.context.ContextHelper
import app.common.LogFormatter
import app.common.text.StringDecoder
import com.x.t.NativeStrings

internal class LifecycleServiceBinder(val context: Context) :
    AbstractOverlay(context),
    LifecycleObserver {

    // 会话
    private var currentSession: MediaBannerAd? = null

    /**
     * Returns false after printing the stack trace if any step throws, and then leaves
     * currentSession unchanged.
     */
    fun bind(action: MediaBannerAd): Boolean {
        try {
            // 获取广告数据
            val adData = action.getAdData()
            val owner = getOwner2()
            // One listener instance goes to both the view info and AdManager2, so events from
            // either source reach the same reportEvent path.
            val conn = ConnectionListener(adData.getPlacement())
            // 绑定广告视图
            bind(adData, action.createViewInfo(context, adData.getPlacement(), owner, conn))
            // 设置广告可见
            action.setVisible(true)

            // With no lifecycle owner, ON_DESTROY never reaches onDestroy, so dismiss is the only
            // cleanup.
            if(owner != null) owner.lifecycle.addObserver(this)
            // 注册广告监听器
            AdManager2.obtainInstance().registerListenerById(action.getConfig(), conn)

            // This is set last, so a bind that fails partway never records the action.
            currentSession = action
        } catch (obj: Exception) {
            obj.printStackTrace()
            return false
        }
        return true
    }

    private fun getOwner2() = ContextHelper.LifecycleOwner(context)

    override fun dismiss() {
        // 移除生命周期观察者
        val owner = getOwner2()
        // Removing the observer first keeps a later ON_DESTROY from calling onDestroy after
        // dismiss.
        if(owner != null) owner.lifecycle.removeObserver(this)
        // 如果广告实例不为空，则回收广告
        currentSession?.onRecycle()
        // Clearing the session makes a repeated dismiss or onAttached skip the session calls.
        currentSession = null
    }

    override fun onAttached() {
        currentSession?.isAsync()
    }

    /**
     * 当生命周期的状态变为 DESTROYED 时，调用此方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.log(
            SettingsHolder,
            NativeStrings.decodeString(byteArrayOf(), 142),
            NativeStrings.decodeString(byteArrayOf(), 51)
        )
        // compareAndSet succeeds only while the flag is false, so destroy events arriving
        // afterwards report nothing.
        if (dismissed.compareAndSet(false, true)) {
            reportEvent(ServiceSessionHolder.AdLoadState.WifiConnectedBlock, "")
        }
    }

    inner class ConnectionListener(placement: String) : SessionState.Listener(placement) {
        override fun onServiceEvent(action: Action, message: String) {
            super.onServiceEvent(action, message)
            AppLogger.log(
                TextStore,
                StringDecoder.decode(byteArrayOf(), 131),
                LogFormatter.format(
                    byteArrayOf(),
                    223,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 110)).append(action),
                    message
                )
            )
            // Actions without a callback state are only logged.
            val state = action.getCallback()
            if (state != null) {
                reportEvent(state, message)
            }
        }
    }

    companion object {
        @JvmField
        val LinkPromptFragment = NativeStrings.decodeString(byteArrayOf(), 136)
    }
}
