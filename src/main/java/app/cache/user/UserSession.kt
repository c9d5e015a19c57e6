package app.cache.user

import app.common.storage.kv.KeyValueStore
import app.sdk.core.AppInfo
import java.util.UUID

/** The user id kept across launches, and the app info it is bound to. */
object UserSession {
    private const val KEY_USER_ID = "user_session_id"
    private var appInfo: AppInfo? = null
    private var initialized = false

    fun getUserId(): String =
        KeyValueStore.getString(KEY_USER_ID).ifEmpty { UUID.randomUUID().toString().also { KeyValueStore.putString(KEY_USER_ID, it) } }

    fun attach(info: AppInfo) {
        appInfo = info
    }

    fun onInitialized() {
        initialized = true
        appInfo?.setUserId(getUserId())
    }

    fun isInitialized(): Boolean = initialized
}
